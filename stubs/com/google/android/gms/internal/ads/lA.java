// Stand-in for the ad SDK (not served): its string joiner.
package com.google.android.gms.internal.ads;

public final class lA {
    public static String k(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
