// Stand-in for the ad SDK (not served): the native ad loader that the app calls.
package w1;

import C1.J0_2;

import android.content.Context;

public final class c_2 {
    public final Context a;
    public final J0_2 b;

    public c_2(Context context, J0_2 loader) {
        this.a = context;
        this.b = loader;
    }
}
