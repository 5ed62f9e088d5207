// Stand-in for the ad SDK (not served): holds the ad size helper.
package com.google.android.gms.internal.ads;

public final class hc {
    public static final Fs b = new Fs();
}
