// Stand-in for the ad SDK (not served): the native ad loader's builder.
package C1;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.T6;

public final class F_2 {
    public U0_2 listener;

    public void k1(G7 loadedListener) throws RemoteException {
    }

    public void G3(U0_2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void Z2(T6 options) throws RemoteException {
    }

    public J0_2 b() throws RemoteException {
        return new J0_2(new K0_2(listener));
    }
}
