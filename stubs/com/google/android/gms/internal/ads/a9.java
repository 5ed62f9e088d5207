// Stand-in for the ad SDK (not served): the mediation adapter creator.
package com.google.android.gms.internal.ads;

public final class a9 {
    public final String name = "stand-in";
}
