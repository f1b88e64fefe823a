/*
 * Gathers nearby Bluetooth devices into one list from three sources: classic discovery, LE
 * scanning and a poll of bonded devices. Each source runs as a Runnable on the handler. A starter
 * begins its scan and posts the matching stopper after discoveryDurationMs or leScanDurationMs,
 * while the poller re-posts itself every pairedPollIntervalMs. All sources feed addOrUpdateDevice,
 * which merges repeats by address, and pruneOldDevices drops entries not seen within
 * maxAgeSeconds. A non-empty targetAddress makes the scan callbacks keep only that device and call
 * stopScanning once it appears.
 */
package app.bluetooth;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Set;

public final class BluetoothScanner {

    // Devices
    public ArrayList<BluetoothDeviceInfo> devices = new ArrayList<BluetoothDeviceInfo>();
    /**
     * Used by pruneOldDevices: with 12, an entry last seen 13 seconds before the prune is removed,
     * and one seen 11 seconds before stays.
     */
    public int maxAgeSeconds = 12; // Age limit for device entries, in seconds

    // Filter
    public String targetAddress;
    /**
     * While empty, every address passes addOrUpdateDevice; once it holds any address, only listed
     * addresses are added or updated.
     */
    public ArrayList<String> allowedAddresses = new ArrayList<String>();

    // Bluetooth
    public BluetoothAdapter adapter;
    // Handler and its callbacks for scanning and adding paired devices
    public Handler handler = new Handler();

    /**
     * True only when all three permissions are granted; one missing permission fails the whole
     * check.
     */
    public final boolean hasBluetoothPermissions(Context context) {
        return (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_ADMIN") == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED);
    }

    public final void requestBluetoothPermissions(Activity activity) {
        // Asks for the same three permissions checked above, with request code 10 so the activity
        // can match the result.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_COARSE_LOCATION"}, 10);
    }

    /**
     * Reports false, rather than failing, when the device has no default adapter.
     */
    public final boolean isBluetoothEnabled() {
        boolean enabled;
        if (this.adapter == null) {
            enabled = false;
        } else {
            enabled = this.adapter.isEnabled();
        }
        return enabled;
    }

    public final boolean isLocationEnabled(Context context) {
        boolean enabled;
        // Before Android M, location is not checked and counts as on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            enabled = true;
        } else {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            enabled = false;
            boolean gpsEnabled = false;
            // A provider query that throws is treated as that provider being off.
            try {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception e) {
            }
            try {
                enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception e) {
            }
            // On when either provider is enabled, e.g. GPS off and network on gives true.
            if ((!gpsEnabled) && (!enabled)) {
                enabled = false;
            } else {
                enabled = true;
            }
        }
        return enabled;
    }

    public final void addOrUpdateDevice(BluetoothDeviceInfo bluetoothDevice) {
        if (!(this.allowedAddresses.isEmpty()) && !(this.allowedAddresses.contains(bluetoothDevice.address))) {
            return;
        }
        // indexOf relies on BluetoothDeviceInfo.equals, so a new object with the same address
        // finds the stored entry.
        int deviceIndex = this.devices.indexOf(bluetoothDevice);
        if (deviceIndex > -1) {
            BluetoothDeviceInfo existingDevice = this.devices.get(deviceIndex);
            // The stored object stays in its list slot; only its time and, below, its name are
            // refreshed.
            existingDevice.lastSeen = bluetoothDevice.lastSeen;
            if (
                    (bluetoothDevice.name != null) && (!bluetoothDevice.name.isEmpty())
            ) {
                existingDevice.name = bluetoothDevice.name;
                // Also writes the name to the shared map, so later unnamed sightings of this
                // address reuse it.
                BluetoothDeviceInfo.deviceNames.put(existingDevice.address, bluetoothDevice.name);
            }
        } else {
            devices.add(bluetoothDevice);
        }
    }

    public final void pruneOldDevices() {
        // The cutoff is now minus maxAgeSeconds, in the same millisecond clock as lastSeen.
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.SECOND, -maxAgeSeconds);
        long minDateMilliseconds = minDate.getTimeInMillis();
        for (int i = 0; i < devices.size(); i++) {
            long date = devices.get(i).lastSeen;
            if (date < minDateMilliseconds) {
                // Stepping i back after a removal re-checks the element that shifted into slot i;
                // with two stale entries, removing the first at index 0 leaves the second at 0,
                // which is then checked rather than skipped.
                devices.remove(i--);
            }
        }
    }

    // Callbacks

    // Stopping
    public Runnable leScanStopper;
    public Runnable discoveryStopper;
    // Starting
    public Runnable discoveryStarter;
    public Runnable leScanStarter;
    // New device discovery
    @SuppressWarnings("deprecation")
    public BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public final void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // If there is no target address to filter, or if the device matches it, act upon it!
            if (targetAddress.isEmpty()) {
                BluetoothScanner.this.addOrUpdateDevice(new BluetoothDeviceInfo(device, rssi));
                return;
            }
            if (targetAddress.equals(device.getAddress())) {
                BluetoothScanner.this.addOrUpdateDevice(new BluetoothDeviceInfo(device, rssi));
                // stopScanning ends discovery, the LE scan and the paired poll and clears their
                // queued runnables, so nothing restarts after the target is found.
                BluetoothScanner.this.stopScanning();
                return;
            }
        }
    };
    /**
     * leScanStarter posts leScanStopper this long after the scan starts.
     */
    public long leScanDurationMs = 1000; // LE scan duration

    // Bluetooth state
    private BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
                // A missing extra yields Integer.MIN_VALUE, which matches neither state.
                int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
                if ((state == BluetoothAdapter.STATE_OFF) || (state == BluetoothAdapter.STATE_ON)) {
                    // Adapter turned off or on
                }
            }
        }
    };
    /**
     * discoveryStarter posts discoveryStopper this long after discovery starts.
     */
    public long discoveryDurationMs = 5000;
    public Runnable pairedDevicesPoller;
    /**
     * Delay before pairedDevicesPoller runs again, since it re-posts itself with this value.
     */
    public long pairedPollIntervalMs = 1000;
    private BroadcastReceiver discoveryBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if ("android.bluetooth.device.action.FOUND".equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                // A missing signal extra reads as Short.MIN_VALUE; the target filter below then
                // works as in the LE callback.
                int rssi = intent.getShortExtra("android.bluetooth.device.extra.RSSI", Short.MIN_VALUE);
                // If there is no target address to filter, or if the device matches it, act upon it!
                if (BluetoothScanner.this.targetAddress.isEmpty()) {
                    BluetoothScanner.this.addOrUpdateDevice(new BluetoothDeviceInfo(device, rssi));
                    return;
                }
                if (BluetoothScanner.this.targetAddress.equals(device.getAddress())) {
                    BluetoothScanner.this.addOrUpdateDevice(new BluetoothDeviceInfo(device, rssi));
                    BluetoothScanner.this.stopScanning();
                    return;
                }
            }
        }
    };
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private BroadcastReceiver bluetoothA2dpProfileReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if ("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED".equals(intent.getAction())) {
                // A missing extra reads as 0, which is BluetoothProfile.STATE_DISCONNECTED, so it
                // passes the check below as a disconnect.
                int connectionState = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
                if ((connectionState == BluetoothProfile.STATE_CONNECTED) || (connectionState == BluetoothProfile.STATE_DISCONNECTED)) {
                    // Connected or disconnected
                }
            }
        }
    };

    /**
     * Only builds the runnables and sets an empty target; no scan starts until a starter or the
     * poller is posted to the handler. getDefaultAdapter returns null on hardware without
     * Bluetooth.
     */
    public BluetoothScanner() {
        // BT adapter
        this.adapter = BluetoothAdapter.getDefaultAdapter();

        discoveryStarter = new Runnable() {
            @Override
            public final void run() {
                BluetoothScanner scanner = BluetoothScanner.this;
                scanner.adapter.startDiscovery();
                // Discovery runs for discoveryDurationMs before discoveryStopper cancels it and
                // prunes.
                scanner.handler.postDelayed(scanner.discoveryStopper, scanner.discoveryDurationMs);
            }
        };
        leScanStarter = new Runnable() {
            @Override
            public final void run() {
                BluetoothScanner scanner = BluetoothScanner.this;
                scanner.adapter.startLeScan(leScanCallback);
                scanner.handler.postDelayed(scanner.leScanStopper, scanner.leScanDurationMs);
            }
        };
        this.pairedDevicesPoller = new Runnable() {
            @Override
            public final void run() {
                BluetoothScanner scanner = BluetoothScanner.this;
                Set<BluetoothDevice> bondedDevices = scanner.adapter.getBondedDevices();
                // An empty bonded set goes straight to pruning and rescheduling.
                if (bondedDevices.size() > 0) {
                    Iterator<BluetoothDevice> iterator = bondedDevices.iterator();
                    while (iterator.hasNext()) {
                        BluetoothDevice bondedDevice = iterator.next();
                        // Paired devices carry no signal reading, so Short.MIN_VALUE is used. The
                        // " (paired)" suffix is added after construction and also written to the
                        // shared name map, so an unnamed device's name read back from the map
                        // already carries it.
                        BluetoothDeviceInfo device = new BluetoothDeviceInfo(bondedDevice, Short.MIN_VALUE);
                        if (!device.name.endsWith(" (paired)")) {
                            device.name = device.name + " (paired)";
                        }
                        BluetoothDeviceInfo.deviceNames.put(device.address, device.name);
                        bondedDevice.getBondState();
                        scanner.addOrUpdateDevice(device);
                    }
                }
                scanner.pruneOldDevices();
                // Re-posting keeps the poll going until stopScanning removes it from the handler.
                scanner.handler.postDelayed(scanner.pairedDevicesPoller, scanner.pairedPollIntervalMs);
            }
        };
        this.discoveryStopper = new Runnable() {
            @Override
            public final void run() {
                BluetoothScanner scanner = BluetoothScanner.this;
                scanner.adapter.cancelDiscovery();
                // Clears any other queued stop or start for discovery, so an earlier post cannot
                // restart or cut short a later run.
                scanner.handler.removeCallbacks(scanner.discoveryStopper);
                scanner.handler.removeCallbacks(scanner.discoveryStarter);
                // Drops devices that did not show up again within maxAgeSeconds.
                scanner.pruneOldDevices();
            }
        };
        this.leScanStopper = new Runnable() {
            @Override
            public final void run() {
                BluetoothScanner scanner = BluetoothScanner.this;
                scanner.stopLeScan();
                scanner.pruneOldDevices();
            }
        };
        // Filter
        this.targetAddress = "";
    }

    /**
     * Stops every source at once; each pending start, stop or poll is removed so none fires later.
     */
    public final void stopScanning() {
        adapter.cancelDiscovery();
        handler.removeCallbacks(discoveryStopper);
        handler.removeCallbacks(discoveryStarter);
        this.stopLeScan();
        handler.removeCallbacks(pairedDevicesPoller);
    }

    /**
     * Ends the LE scan and removes any queued LE start or stop; used both when the scan times out
     * and by stopScanning.
     */
    public final void stopLeScan() {
        adapter.stopLeScan(this.leScanCallback);
        handler.removeCallbacks(leScanStopper);
        handler.removeCallbacks(leScanStarter);
    }

    public final void requestEnableBluetooth(Activity context) {
        // Request code 11 identifies the result. Nothing happens if there is no adapter, if it is
        // already on or if no activity handles the request.
        if (adapter != null && !adapter.isEnabled()) {
            try {
                Intent enableIntent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                context.startActivityForResult(enableIntent, 11);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    public final void showLocationDisabledDialog(Activity activity) {
        // Back presses and outside touches cannot dismiss the dialog, so the user must choose: Yes
        // opens the location settings through LocationSettingsClickListener, and No cancels the
        // dialog.
        new AlertDialog.Builder(activity).setMessage("Your location seems to be disabled, do you want to enable it?").setCancelable(false).setPositiveButton("Yes", new LocationSettingsClickListener(activity)).setNegativeButton("No", CancelClickListener.INSTANCE).create().show();
    }

}
