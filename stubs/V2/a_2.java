// Stand-in for the ad SDK (not served): runs initialisation on the lite executor.
package V2;

import C1.E0_2;

import android.content.Context;

import com.google.android.gms.internal.ads.tv;

public final class a_2 extends tv {
    public a_2(E0_2 manager, int kind, Context context) {
        super(manager, kind, context);
    }
}
