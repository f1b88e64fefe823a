// Stand-in for the ads SDK's rewarded interstitial ad (shrunk name d4.n70): no ad network here, a load gives this blank ad at once.
package d4;

import android.app.Activity;
import android.content.Context;

import m3.a_2;

import u2.e_2;
import u2.o_2;

public final class n70 extends a_2 {

    public n70(Context context, String adUnitId) {
    }

    /** Loads the ad and hands it to the callback at once. */
    public void d(e_2.a_2 request, o31 loadCallback) {
        loadCallback.a(this);
    }

    /** Shows the ad: there is nothing to show. */
    @Override
    public void c(Activity activity) {
    }

    @Override
    public o_2 a() {
        return new o_2();
    }
}
