/*
 * Handles the result of the history screen's Dexter multi-permission request. When every
 * permission is granted, it starts Bluetooth discovery and registers two receivers held by the
 * activity. The first receiver gets adapter state changes, found devices, and discovery start and
 * finish. The second gets bond state changes. A permanent denial only shows a toast.
 */
package app.listeners;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.widget.Toast;

import com.renralor.bluetoothpairing.msk.NewActivities.History_Activtiy;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class HistoryPermissionListener implements MultiplePermissionsListener {

    public final History_Activtiy activity;

    public HistoryPermissionListener(History_Activtiy activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues without showing a rationale, so the system prompt appears again at once.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            activity.bluetoothAdapter.startDiscovery();

            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            activity.registerReceiver(activity.discoveryReceiver, filter);

            filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            activity.registerReceiver(activity.bondStateReceiver, filter);
        }

        // This is checked apart from the grant test, so a partial grant with one permanent denial
        // starts nothing and shows only the toast.
        if (report.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(activity, "Permission Required", Toast.LENGTH_SHORT).show();
        }
    }
}
