/*
 * Records one seen Bluetooth device: its address, a display name and the time it was seen. When
 * the device reports no name, the constructor looks the address up in a static map shared by all
 * instances, or makes a new numbered name and stores it there, all while holding nameLock. An
 * unnamed address therefore keeps the same name across scans. Equality compares addresses only.
 */
package app.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

import java.util.Date;
import java.util.HashMap;

public final class BluetoothDeviceInfo {

    public String address;
    public String name;
    public long lastSeen;

    /**
     * Held while deviceNames is checked and filled together with unknownDeviceCount in the
     * constructor below.
     */
    public static final Object nameLock = new Object();
    public static volatile HashMap<String, String> deviceNames = new HashMap<String, String>();
    public static volatile int unknownDeviceCount = 0;

    @SuppressLint("NewApi")
    public BluetoothDeviceInfo(BluetoothDevice device, int rssi) {
        this.address = device.getAddress();
        int type = device.getType();
        int bondState = device.getBondState();
        // Major device class, read only when the Bluetooth class is known
        int majorDeviceClass = 0;
        if (device.getBluetoothClass() != null) {
            majorDeviceClass = device.getBluetoothClass().getMajorDeviceClass();
        }
        // Wall-clock milliseconds, the same clock that BluetoothScanner.pruneOldDevices uses for
        // its cutoff.
        this.lastSeen = new Date().getTime();
        if (device.getName() != null && !device.getName().isEmpty()) {
            this.name = device.getName();
        } else {
            synchronized (BluetoothDeviceInfo.nameLock) {
                if (BluetoothDeviceInfo.deviceNames.containsKey(this.address)) {
                    this.name = BluetoothDeviceInfo.deviceNames.get(this.address);
                } else {
                    // The first unnamed address becomes "Unknown Device (1)" and the next "Unknown
                    // Device (2)"; a later sighting of the first address reads its name back from
                    // the map instead of raising the count.
                    BluetoothDeviceInfo.unknownDeviceCount++;
                    this.name = "Unknown Device (" + BluetoothDeviceInfo.unknownDeviceCount + ")";
                    BluetoothDeviceInfo.deviceNames.put(this.address, this.name);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BluetoothDeviceInfo)) {
            return false;
        }
        BluetoothDeviceInfo infoObj = (BluetoothDeviceInfo) obj;
        return this.address.equals(infoObj.address);
    }

}
