// Stand-in for the ad SDK (not served): collects the signals of a client: its id, the app and the touches.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;

public final class s3 {
    private final String clientId;
    private int touches;

    public s3(String clientId, boolean debug, Context context) {
        this.clientId = clientId;
    }

    public static void t(Context context, boolean debug) {
    }

    public synchronized void a(MotionEvent event) {
        touches++;
    }

    public synchronized String e(Context context) {
        String signals = clientId + "|" + context.getPackageName() + "|" + touches;
        return Base64.encodeToString(signals.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
