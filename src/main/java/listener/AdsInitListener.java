package listener;

import adsdk.InitializationListener;

import android.util.Log;

import java.util.Map;

/**
 * Told by the ad SDK when its initialisation has completed.
 */
public final class AdsInitListener implements InitializationListener {
    @Override
    public void onInitializationComplete(Map<String, String> adapterStatus) {
        Log.d("AdsInitListener", "Ads initialized: " + adapterStatus);
    }
}
