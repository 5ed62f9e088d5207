// Stand-in for the ad SDK (not served): its flags.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class b6_2 {
    /** Whether the init thread flags may apply. */
    public static final v6_2 Q8 = new v6_2(Boolean.TRUE);

    public static void a(Context context) {
    }
}
