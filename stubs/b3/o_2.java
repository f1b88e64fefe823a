// Stand-in for the ads SDK's remote-call wrapper (shrunk name b3.o_2).
package b3;

import android.content.Context;

public abstract class o_2 {
    /** Makes the call and returns its result. */
    public abstract Object d(Context context, boolean remote);
}
