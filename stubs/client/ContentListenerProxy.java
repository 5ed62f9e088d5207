// Stand-in for the ad SDK (not served): hands show events to the app's listener.
package client;

import adsdk.FullScreenContentListener;

public final class ContentListenerProxy {
    public final FullScreenContentListener listener;

    public ContentListenerProxy(FullScreenContentListener listener) {
        this.listener = listener;
    }
}
