// Stand-in for the ad SDK (not served): runs initialisation on an executor.
package V2;

import C1.E0_2;

import android.content.Context;

public final class a_2 implements Runnable {
    private final E0_2 manager;
    private final Context context;

    public a_2(E0_2 manager, int kind, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.p(context);
    }
}
