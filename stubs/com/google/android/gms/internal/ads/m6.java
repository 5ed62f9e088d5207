// Stand-in for the ad SDK (not served): the ad page's path flag.
package com.google.android.gms.internal.ads;

public final class m6 {
    public static final v6_2 d = new v6_2("ads.example.invalid/mads/static/sdk-core.html");
}
