// Stand-in for the ad SDK (not served): a flag with its default value.
package com.google.android.gms.internal.ads;

public final class v6_2 {
    /** Initialise on a background thread, or on the lite executor. */
    public static final v6_2 a = new v6_2(Boolean.FALSE);
    public static final v6_2 b = new v6_2(Boolean.FALSE);

    private final Object value;

    public v6_2(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
