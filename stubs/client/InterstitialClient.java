// Stand-in for the ad SDK (not served): the interstitial's show channel; an ad
// shows once, and a second show or a finished activity fails.
package client;

import android.app.Activity;
import android.os.RemoteException;

public final class InterstitialClient {
    private ContentListenerProxy listener;
    private boolean shown;

    public void setContentListener(ContentListenerProxy listener) throws RemoteException {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener == null) {
            return;
        }
        if (shown || activity.isFinishing()) {
            listener.listener.onAdFailedToShow();
            return;
        }
        shown = true;
        listener.listener.onAdShown();
        listener.listener.onAdDismissed();
    }
}
