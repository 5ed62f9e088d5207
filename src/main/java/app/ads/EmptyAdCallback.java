/*
 * Ignores ad load failures; the override has an empty body.
 */
package app.ads;

import adsdk.AdErrorInfo;
import adsdk.AdEventListener;

public final class EmptyAdCallback extends AdEventListener {
    @Override
    public final void onAdFailedToLoad(AdErrorInfo adError) {
    }
}
