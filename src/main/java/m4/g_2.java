/*
 * Binder client for the sign-in service interface named in the constructor. L sends an account
 * object and an optional callback binder as transaction 12, then waits for the reply and rethrows
 * any exception the remote side wrote.
 */
package m4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class g_2 extends g4.a_2 {

    public g_2(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void L(j_2 account, f_2 callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(j);
        parcel.writeInt(1);
        account.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback == null ? null : (g4.b_2) callback);
        Parcel reply = Parcel.obtain();
        try {
            i.transact(12, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }
}
