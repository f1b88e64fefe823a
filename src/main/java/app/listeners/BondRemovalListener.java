package app.listeners;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.renralor.bluetoothpairing.msk.NewActivities.Already_Paired_Activity;

import java.lang.reflect.Method;

import callbacks.DeviceRemovalCallback;

public final class BondRemovalListener implements DeviceRemovalCallback {
    public final Already_Paired_Activity activity;

    public BondRemovalListener(Already_Paired_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDeviceRemoved(int position) {
        // Read the device before any list changes, since position indexes it.
        BluetoothDevice btDevice = activity.deviceList.get(position);

        // removeBond is a hidden API, so it is called by reflection
        try {
            // If the reflective call fails, the exception is printed and the device stays listed,
            // since it is still bonded.
            Method m = btDevice.getClass().getMethod("removeBond", (Class[]) null);
            m.invoke(btDevice, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // deviceList and pairedList (also the adapter's dataHolder) share indexes, so each drops
        // the same position once.
        activity.deviceList.remove(position);
        activity.pairedList.remove(position);

        if (activity.adapter.getCount() == 0) {
            activity.noDevicesText.setVisibility(View.VISIBLE);
        } else {
            activity.noDevicesText.setVisibility(View.INVISIBLE);
        }
    }
}
