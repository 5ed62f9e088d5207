// Stand-in for the ad SDK (not served): the settings manager that starts the mediation adapters.
package C1;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.a9;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class a0_2 {
    private final List<D0_2> callbacks = new ArrayList<>();
    private final List<a9> adapters = new ArrayList<>();
    private boolean started;

    public void D3(D0_2 callback) throws RemoteException {
        callbacks.add(callback);
    }

    public void x2(a9 creator) throws RemoteException {
        adapters.add(creator);
    }

    synchronized Map<String, String> status() {
        Map<String, String> status = new LinkedHashMap<>();
        for (a9 adapter : adapters) {
            status.put(adapter.name, started ? "READY" : "NOT_READY");
        }
        return status;
    }

    void initialize() {
        synchronized (this) {
            started = true;
        }
        for (D0_2 callback : callbacks) {
            callback.a(status());
        }
    }
}
