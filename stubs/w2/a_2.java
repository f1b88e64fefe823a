// Stand-in for the ads SDK's app-open ad (shrunk name w2.a_2): no ad network here, a load gives a blank ad at once and showing it reports it closed at once.
package w2;

import android.app.Activity;
import android.content.Context;

import u2.e_2;
import u2.l_2;

public class a_2 {

    private l_2 callback;

    /** Loads a blank ad and hands it to the callback at once. */
    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        loadCallback.a(new a_2());
    }

    /** Keeps the full-screen callback. */
    public void c(l_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad: it shows nothing and is closed at once. */
    public void d(Activity activity) {
        if (callback != null) {
            callback.a();
            callback.b();
        }
    }
}
