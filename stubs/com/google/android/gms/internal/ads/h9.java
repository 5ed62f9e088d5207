// Stand-in for the ad SDK (not served): the SDK side of a mediated ad's events.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class h9 {
    public int closed;
    public int opened;

    public void c() throws RemoteException {
        closed++;
    }

    public void o() throws RemoteException {
        opened++;
    }
}
