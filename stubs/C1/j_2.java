// Stand-in for the ad SDK (not served): creates the native ad loader's builder.
package C1;

import android.content.Context;

import com.google.android.gms.internal.ads.a9;

public final class j_2 {
    private final String adUnitId;

    public j_2(n_2 factory, Context context, String adUnitId, a9 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new F_2(adUnitId);
    }
}
