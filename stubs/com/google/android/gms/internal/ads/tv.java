// Stand-in for the ad SDK (not served): runs initialisation on an executor.
package com.google.android.gms.internal.ads;

import C1.E0_2;

import android.content.Context;

public class tv implements Runnable {
    private final E0_2 manager;
    private final Context context;

    public tv(E0_2 manager, int kind, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.p(context);
    }
}
