// Stand-in for the ad SDK (not served): wraps the native-ad-loaded listener.
package com.google.android.gms.internal.ads;

public final class G7 {
    public final Listener listener;

    public G7(Listener listener, int kind) {
        this.listener = listener;
    }

    public interface Listener {
        void a(Object nativeAd);
    }
}
