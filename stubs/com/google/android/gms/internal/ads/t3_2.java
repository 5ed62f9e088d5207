// Stand-in for the ad SDK (not served): the signal client that signs ad URLs.
package com.google.android.gms.internal.ads;

import android.net.Uri;

public final class t3_2 {
    public final s3 b;

    public t3_2(s3 source) {
        this.b = source;
    }

    /** Adds the signals to the URI as its "ms" parameter. */
    public static Uri c(Uri uri, String signals) throws u3_2 {
        if (signals == null || signals.isEmpty()) {
            throw new u3_2("No signals");
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
