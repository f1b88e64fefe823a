/*
 * Robolectric tests of app.bluetooth.BluetoothScanner that drive its fields and runnables
 * directly. Helpers build shadowed BluetoothDevice objects with a chosen name and wrap them in
 * BluetoothDeviceInfo. names() flattens scanner.devices, in list order, into a semicolon-separated
 * string for compact asserts.
 */
package com.renralor.bluetoothpairing.msk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.location.LocationManager;

import app.bluetooth.BluetoothDeviceInfo;
import app.bluetooth.BluetoothScanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class BluetoothScannerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BluetoothScanner scanner;

    @Before
    public void setUp() {
        // These are static, so without this reset the unknown-device numbering would carry over
        // from an earlier test and the expected names would shift.
        BluetoothDeviceInfo.deviceNames = new HashMap<>();
        BluetoothDeviceInfo.unknownDeviceCount = 0;
        scanner = new BluetoothScanner();
    }

    private static BluetoothDevice device(String address, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        return device;
    }

    private static BluetoothDeviceInfo info(String address, String name) {
        return new BluetoothDeviceInfo(device(address, name), -50);
    }

    private String names() {
        StringBuilder names = new StringBuilder();
        for (BluetoothDeviceInfo d : scanner.devices) {
            names.append(d.name).append(';');
        }
        return names.toString();
    }

    @Test
    public void tracksDevicesOncePerAddress() {
        scanner.addOrUpdateDevice(info("00:00:00:00:00:01", "Phone"));
        scanner.addOrUpdateDevice(info("00:00:00:00:00:02", null));
        scanner.addOrUpdateDevice(info("00:00:00:00:00:03", ""));
        scanner.addOrUpdateDevice(info("00:00:00:00:00:01", "Headset"));
        scanner.addOrUpdateDevice(info("00:00:00:00:00:02", null));
        assertEquals("Headset;Unknown Device (1);Unknown Device (2);", names());
        // Moving lastSeen 13 seconds back makes :01 old enough for pruneOldDevices to drop it,
        // while the other two stay.
        scanner.devices.get(0).lastSeen -= 13000;
        scanner.pruneOldDevices();
        assertEquals("Unknown Device (1);Unknown Device (2);", names());
        // Once allowedAddresses is non-empty, only listed addresses are added, so Watch is skipped
        // and Car is appended.
        scanner.allowedAddresses.add("00:00:00:00:00:09");
        scanner.addOrUpdateDevice(info("00:00:00:00:00:04", "Watch"));
        scanner.addOrUpdateDevice(info("00:00:00:00:00:09", "Car"));
        assertEquals("Unknown Device (1);Unknown Device (2);Car;", names());
    }

    @Test
    public void pairedPollerAddsBondedDevicesAndReposts() {
        shadowOf(scanner.adapter).setBondedDevices(new HashSet<>(Arrays.asList(device("00:00:00:00:00:05", "Car"),
                device("00:00:00:00:00:06", null))));
        scanner.pairedDevicesPoller.run();
        scanner.pairedDevicesPoller.run();
        assertEquals("Car (paired);Unknown Device (1) (paired);", names());
        // The poller reposts itself on the handler, so polling continues after each run.
        assertTrue(scanner.handler.hasCallbacks(scanner.pairedDevicesPoller));
    }

    @Test
    public void leScanWithTargetAddsTargetAndStopsScanning() {
        scanner.targetAddress = "00:00:00:00:00:07";
        // The poller and the discovery starter are posted first so the test can check that they
        // are removed once the target appears.
        scanner.handler.post(scanner.pairedDevicesPoller);
        scanner.handler.post(scanner.discoveryStarter);
        scanner.leScanStarter.run();
        assertEquals(1, shadowOf(scanner.adapter).getLeScanCallbacks().size());
        // A device whose address differs from targetAddress is ignored.
        scanner.leScanCallback.onLeScan(device("00:00:00:00:00:06", "Other"), -40, new byte[0]);
        assertEquals("", names());
        scanner.leScanCallback.onLeScan(device("00:00:00:00:00:07", "Target"), -40, new byte[0]);
        assertEquals("Target;", names());
        // Finding the target unregisters the LE scan callback and removes the poller, the
        // discovery starter and the stopper from the handler.
        assertTrue(shadowOf(scanner.adapter).getLeScanCallbacks().isEmpty());
        for (Runnable posted : Arrays.asList(scanner.pairedDevicesPoller, scanner.discoveryStarter, scanner.leScanStopper)) {
            assertFalse(scanner.handler.hasCallbacks(posted));
        }
    }

    @Test
    public void checksPermissionsBluetoothAndLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        assertFalse(scanner.hasBluetoothPermissions(app));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertTrue(scanner.hasBluetoothPermissions(app));
        shadowOf(scanner.adapter).setEnabled(false);
        assertFalse(scanner.isBluetoothEnabled());
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertFalse(scanner.isLocationEnabled(app));
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertTrue(scanner.isLocationEnabled(app));
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(scanner.isLocationEnabled(app));
    }

    @Test
    public void requestsPermissionsAndBluetooth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(scanner.adapter).setEnabled(false);
        scanner.requestEnableBluetooth(activity);
        ShadowActivity.IntentForResult enable = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.bluetooth.adapter.action.REQUEST_ENABLE", enable.intent.getAction());
        assertEquals(11, enable.requestCode);
        scanner.requestBluetoothPermissions(activity);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(10, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION), Arrays.asList(request.requestedPermissions));
    }
}
