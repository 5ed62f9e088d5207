// Stand-in for the ad SDK (not served): creates the native ad loader's builder.
package C1;

import android.content.Context;

import com.google.android.gms.internal.ads.a9;

public final class j_2 {
    public j_2(n_2 factory, Context context, String adUnitId, a9 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new F_2();
    }
}
