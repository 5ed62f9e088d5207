// Stand-in for the ad SDK (not served): the loader's backend. Offline, every load ends in no fill, told to
// the listener on the main thread; without a listener nothing is told.
package C1;

import adsdk.AdErrorInfo;

import android.os.Handler;
import android.os.Looper;

public final class K0_2 {
    private final U0_2 listener;

    public K0_2() {
        this(null);
    }

    public K0_2(U0_2 listener) {
        this.listener = listener;
    }

    void load(Object request, int count) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.listener.onAdFailedToLoad(new AdErrorInfo(3, "No fill")));
        }
    }
}
