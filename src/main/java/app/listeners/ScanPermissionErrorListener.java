/*
 * Shows a generic error toast when the scanning screen's Dexter permission request fails; the
 * DexterError is ignored, and discovery is not started.
 */
package app.listeners;

import android.widget.Toast;

import com.renralor.bluetoothpairing.msk.NewActivities.Main_Scanning_Activity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class ScanPermissionErrorListener implements PermissionRequestErrorListener {
    public final Main_Scanning_Activity activity;

    public ScanPermissionErrorListener(Main_Scanning_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(DexterError error) {
        Toast.makeText(activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
