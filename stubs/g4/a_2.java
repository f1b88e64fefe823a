// Stand-in for the sign-in SDK's binder proxy base class (shrunk name g4.a_2).
package g4;

import android.os.IBinder;

public class a_2 {

    /** The remote binder. */
    public final IBinder i;
    /** The interface descriptor. */
    public final String j;

    public a_2(IBinder binder, String descriptor) {
        this.i = binder;
        this.j = descriptor;
    }
}
