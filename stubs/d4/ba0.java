// Stand-in for the ads SDK's logger (shrunk name d4.ba0): hands on to android.util.Log.
package d4;

import android.util.Log;

public final class ba0 {

    private static final String TAG = "Ads";

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
