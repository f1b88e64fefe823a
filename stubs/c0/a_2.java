// Stand-in for AndroidX's ContextCompat (shrunk name c0.a_2): hands on to androidx.core's ContextCompat.
package c0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {

    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for the permission.
     */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Returns the colour of the colour resource.
     */
    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
