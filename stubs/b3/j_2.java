// Stand-in for the ads SDK's native ad-loader-builder call (shrunk name b3.j_2): gives a b3.g0_2 builder.
package b3;

import android.content.Context;

import d4.g10;

public final class j_2 extends o_2 {

    public j_2(n_2 clientFactory, Context context, String adUnitId, g10 adapterCreator) {
    }

    /** Returns a new g0_2 ad loader builder. */
    @Override
    public Object d(Context context, boolean remote) {
        return new g0_2();
    }
}
