// Stand-in for AndroidX's ActivityCompat (shrunk name b0.a_2): hands on to androidx.core's ActivityCompat.
package b0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class a_2 {

    /**
     * Requests the permissions; the answer comes back to the activity's onRequestPermissionsResult.
     */
    public static void c(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
