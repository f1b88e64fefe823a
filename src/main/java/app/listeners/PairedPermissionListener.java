/*
 * Handles the paired-devices screen's Dexter permission result. The activity's listPairedDevices
 * runs only when every requested permission is granted, and a permanent denial adds a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.renralor.bluetoothpairing.msk.NewActivities.Already_Paired_Activity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PairedPermissionListener implements MultiplePermissionsListener {
    public final Already_Paired_Activity activity;

    public PairedPermissionListener(Already_Paired_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request without a rationale, so the system dialog is shown again at once.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            activity.listPairedDevices();
        }

        // This is checked on its own; if a permission is denied but none permanently, nothing
        // happens at all.
        if (report.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(activity, "Permission Required", Toast.LENGTH_SHORT).show();
        }
    }
}
