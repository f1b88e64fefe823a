// Stand-in for the ads SDK's interstitial ad (shrunk name e3.a_2): no ad network here, a load gives a blank ad at once and showing it reports it closed at once.
package e3;

import android.app.Activity;
import android.content.Context;

import u2.e_2;
import u2.l_2;

public class a_2 {

    private l_2 callback;
    c_2 listener;
    private boolean loaded = true;

    /** Loads a blank ad and hands it to the callback at once. */
    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        loadCallback.a(new a_2());
    }

    /** Keeps the full-screen callback. */
    public void c(l_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad: it shows nothing and is closed at once. */
    public void e(Activity activity) {
        loaded = false;
        if (callback != null) {
            callback.a();
            callback.b();
        }
    }

    /** True from load until the ad is shown. */
    public boolean isAdLoaded() {
        return loaded;
    }

    public d_2 buildLoadAdConfig() {
        return new d_2(this);
    }

    /** Shows the ad to the attached listener and the full-screen callback. */
    public void show() {
        loaded = false;
        if (listener != null) {
            listener.a();
            listener.b();
        }
        if (callback != null) {
            callback.a();
            callback.b();
        }
    }
}
