// Stand-in for the ad SDK (not served): its initialisation manager. No network: the settings manager
// starts the registered adapters and the waiting listeners are told once, on the main thread.
package C1;

import adsdk.InitializationListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Map;

public final class E0_2 {
    private static E0_2 instance;

    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final ArrayList e = new ArrayList();
    public Object f;

    public static synchronized E0_2 f() {
        if (instance == null) {
            instance = new E0_2();
        }
        return instance;
    }

    public void a(Context context) throws RemoteException {
        if (f == null) {
            f = new a0_2();
        }
    }

    public Map<String, String> d() {
        return ((a0_2) f).status();
    }

    public void p(Context context) {
        ((a0_2) f).initialize();
    }

    /** Called by the settings manager when its adapters have started. */
    void complete(Map<String, String> status) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList listeners;
            synchronized (a) {
                b = false;
                c = true;
                listeners = new ArrayList(e);
                e.clear();
            }
            for (Object listener : listeners) {
                ((InitializationListener) listener).onInitializationComplete(status);
            }
        });
    }
}
