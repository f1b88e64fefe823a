// Stand-in for the sign-in SDK's binder base class (shrunk name g4.b_2).
package g4;

import android.os.Binder;

public class b_2 extends Binder {
}
