package in.pribetra.romanchakpaheliyan;

import P3.c_2;

import android.app.Application;

import kotlin.Lazy;

import l4.a_2;

/**
 * Runs once per process before any activity is created, so the logging, init and permission
 * request below happen at every app start.
 */
public class ApplicationClass extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        Lazy<com.onesignal.internal.c_2> lazyOneSignal = c_2.a;

        // Verbose Logging set to help debug issues, remove before releasing your app.
        a_2 debug = lazyOneSignal.getValue().getDebug();
        debug.setLogLevel(l4.c_2.VERBOSE);

        // OneSignal Initialization
        lazyOneSignal.getValue().initWithContext(this, "YOUR_ONESIGNAL_APP_ID");

        // requestPermission will show the native Android notification permission prompt.
        lazyOneSignal.getValue().getNotifications().requestPermission(false, new P3.a_2());
    }
}
