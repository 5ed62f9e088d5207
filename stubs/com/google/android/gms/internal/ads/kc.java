// Stand-in for the ad SDK (not served): its log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class kc {
    public static void b(String msg) {
        Log.d("Ads", msg);
    }

    public static void e(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void h(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void i(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
