/*
 * Reacts to the scanning screen's Dexter permission result. The activity's startDiscovery runs
 * only if every permission was granted, and any permanent denial shows a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.renralor.bluetoothpairing.msk.NewActivities.Main_Scanning_Activity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class ScanPermissionListener implements MultiplePermissionsListener {
    public final Main_Scanning_Activity activity;

    public ScanPermissionListener(Main_Scanning_Activity activity) {
        this.activity = activity;
    }


    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Asks again at once instead of showing the user a rationale.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            activity.startDiscovery();
        }

        // This is independent of the grant check, so a partial grant with a permanent denial shows
        // only this toast.
        if (report.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(activity, "Permission Required", Toast.LENGTH_SHORT).show();
        }
    }
}
