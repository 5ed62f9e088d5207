// Stand-in for the ad SDK (not served): the signal client's failure.
package com.google.android.gms.internal.ads;

public final class u3_2 extends Exception {
    public u3_2(String message) {
        super(message);
    }
}
