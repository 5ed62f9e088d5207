package in.pribetra.romanchakpaheliyan;

import J5.h;

import P3.c_2;

import android.app.Application;

import l4.a_2;

/**
 * Runs once per process before any activity is created, so the logging, init and permission
 * request below happen at every app start.
 */
public class ApplicationClass extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        h lazyOneSignal = c_2.a;

        // Verbose Logging set to help debug issues, remove before releasing your app.
        a_2 debug = ((com.onesignal.internal.c_2) lazyOneSignal.a()).getDebug();
        ((m4.a_2) debug).setLogLevel(l4.c_2.VERBOSE);

        // OneSignal Initialization
        ((com.onesignal.internal.c_2) lazyOneSignal.a()).initWithContext(this, "YOUR_ONESIGNAL_APP_ID");

        // requestPermission will show the native Android notification permission prompt.
        ((com.onesignal.internal.c_2) lazyOneSignal.a()).getNotifications().requestPermission(false, new P3.a_2());
    }
}
