package listener;

import adsdk.AdErrorInfo;
import adsdk.AdEventListener;

import android.util.Log;

/**
 * The native ad loader's listener on the details screen.
 */
public final class NativeAdListener extends AdEventListener {
    @Override
    public void onAdFailedToLoad(AdErrorInfo adError) {
        Log.d("NativeAdListener", "Native ad failed to load: " + adError.message);
    }
}
