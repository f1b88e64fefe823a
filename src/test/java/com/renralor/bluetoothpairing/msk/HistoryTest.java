/*
 * Robolectric tests of History_Activtiy backed by a Room database seeded with two entries. setUp
 * also grants the scan and connect permissions and turns the adapter on. The helpers send
 * broadcasts and then drain the main looper, so the activity's receivers have run before each
 * assert. row() forces a layout so that view holders exist to inspect.
 */
package com.renralor.bluetoothpairing.msk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;
import com.renralor.bluetoothpairing.msk.Interfaces.DeviceDao;
import com.renralor.bluetoothpairing.msk.NewActivities.History_Activtiy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import data.DeviceDatabase;
import data.DeviceEntry;

/** Job 9: the history screen lists saved devices, marks them from discovery and bonds on a tap. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private static final String SCAN = "android.permission.BLUETOOTH_SCAN";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // instance is DeviceDatabase's private static cache; nulling it makes getInstance build
        // the database again with this test's application.
        ReflectionHelpers.setStaticField(DeviceDatabase.class, "instance", null);
        shadowOf(app).grantPermissions(SCAN, "android.permission.BLUETOOTH_CONNECT");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DeviceDao dao = DeviceDatabase.getInstance(app).deviceDao();
        dao.insert(new DeviceEntry("Buds", "00:11:22:33:44:01", "2024/01/01  10:00:00", "headphone"));
        dao.insert(new DeviceEntry("Watch", "00:11:22:33:44:02", "2024/01/02  10:00:00", "watch"));
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BluetoothDevice found(String address, int bondState) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setBondState(bondState);
        // Lets createBond report success on the shadow device.
        shadowOf(device).setCreatedBond(true);
        // The device has no name set, so a saved entry is matched by its address.
        send(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        return device;
    }

    private void bond(int previous, int state) {
        send(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state));
    }

    private static View row(History_Activtiy activity, int position) {
        // Measuring and laying out at a fixed 480 by 800 makes RecyclerView create view holders;
        // without them findViewHolderForAdapterPosition returns null.
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 480, 800);
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String state(History_Activtiy activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.state)).getText().toString();
    }

    @Test
    public void savedDevicesAreMarkedFromDiscoveryAndATapUnbonds() {
        History_Activtiy activity = Robolectric.buildActivity(History_Activtiy.class).setup().get();
        assertEquals(2, activity.adapter.getItemCount());
        BluetoothDevice buds = found("00:11:22:33:44:01", BluetoothDevice.BOND_BONDED);
        assertEquals("Paired", state(activity, 0));
        assertEquals("Not found", state(activity, 1));

        // Tapping a bonded row removes the bond, and the row then shows the found-but-unpaired
        // text.
        row(activity, 0).performClick();
        assertEquals(BluetoothDevice.BOND_NONE, buds.getBondState());
        assertEquals("Found, not paired", state(activity, 0));
    }

    @Test
    public void aTapBondsAFoundDeviceAndBondBroadcastsReportIt() {
        History_Activtiy activity = Robolectric.buildActivity(History_Activtiy.class).setup().get();
        BluetoothDevice watch = found("00:11:22:33:44:02", BluetoothDevice.BOND_NONE);
        // Calls the listener directly with position 1, the Watch row, which bonds the found
        // device.
        activity.onItemClick(1);
        assertEquals(BluetoothDevice.BOND_BONDED, watch.getBondState());

        // NONE to BONDING shows a progress dialog, BONDING to BONDED toasts Paired and hides it,
        // and BONDING back to NONE also hides it.
        bond(BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDING);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        bond(BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_BONDED);
        assertEquals("Paired", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());
        bond(BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDING);
        bond(BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_NONE);
        assertFalse(activity.progressDialog.isShowing());
        // The end of discovery closes the search dialog.
        send(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        assertFalse(activity.searchDialog.dialog.isShowing());
    }

    @Test
    public void permanentlyDeniedScanPermissionAsksForIt() {
        shadowOf(app).denyPermissions(SCAN);
        History_Activtiy activity = Robolectric.buildActivity(History_Activtiy.class).setup().get();
        Robolectric.buildActivity(DexterActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get()
                .onRequestPermissionsResult(42, new String[] {SCAN}, new int[] {-1});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Permission Required", ShadowToast.getTextOfLatestToast());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());
    }
}
