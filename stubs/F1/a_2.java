// Stand-in for the ad SDK (not served): the interstitial ad. Nothing is fetched: an ad unit id loads at
// once, an empty one fails; showing tells the content listener it was shown and then closed.
package F1;

import adsdk.AdErrorInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.u8;

import interstitial.InterstitialLoadListener;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, w1.d_2 request, InterstitialLoadListener callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onLoadFailed(new AdErrorInfo(1, "Invalid ad unit id"));
            } else {
                callback.onLoaded(new u8(adUnitId));
            }
        });
    }

    public abstract void b(Activity activity);
}
