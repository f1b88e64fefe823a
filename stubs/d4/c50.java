// Stand-in for the ads SDK's error reporter (shrunk name d4.c50): logs through android.util.Log.
package d4;

import android.content.Context;
import android.util.Log;

public final class c50 {

    public static c50 a(Context context) {
        return new c50();
    }

    /** Logs the error under the place it came from. */
    public void b(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
