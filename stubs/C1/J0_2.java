// Stand-in for the ad SDK (not served): the native ad loader.
package C1;

import android.os.RemoteException;

public final class J0_2 {
    private final K0_2 backend;

    public J0_2(K0_2 backend) {
        this.backend = backend;
    }

    public void X0(Object request, int count) throws RemoteException {
        backend.load(request, count);
    }
}
