package app.listeners;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.renralor.bluetoothpairing.msk.NewActivities.StartUp_Activity;

public final class BluetoothEnableListener implements DialogInterface.OnClickListener {
    public final StartUp_Activity activity;

    public BluetoothEnableListener(StartUp_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // From Android 12, unless the BLUETOOTH_CONNECT check returns PERMISSION_GRANTED, the click
        // does nothing, not even a toast. Older versions have no such runtime permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(activity, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {

            mBluetoothAdapter.enable();
            // The toast follows the enable request at once; it does not wait for the adapter state
            // change.
            Toast.makeText(activity, "Bluetooth Enabled.", Toast.LENGTH_SHORT).show();
        }
    }
}
