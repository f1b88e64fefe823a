// Stand-in for the ads SDK's native ad-loader builder (shrunk name b3.g0_2).
package b3;

import android.os.RemoteException;

import d4.z30;

public final class g0_2 {

    private z30 listener;

    /** Sets the listener told of loaded native ads. */
    public void o2(z30 listener) throws RemoteException {
        this.listener = listener;
    }

    /** Builds the loader. */
    public d0_2 a() throws RemoteException {
        return new d0_2(listener);
    }
}
