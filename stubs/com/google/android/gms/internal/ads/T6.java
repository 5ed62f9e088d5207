// Stand-in for the ad SDK (not served): wraps native ad options.
package com.google.android.gms.internal.ads;

public final class T6 {
    public final z1.c_2 options;

    public T6(z1.c_2 options) {
        this.options = options;
    }
}
