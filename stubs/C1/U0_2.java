// Stand-in for the ad SDK (not served): wraps the app's ad listener.
package C1;

import adsdk.AdEventListener;

public final class U0_2 {
    public final AdEventListener listener;

    public U0_2(AdEventListener listener) {
        this.listener = listener;
    }
}
