/*
 * Drives the scan screen with the shadow Bluetooth adapter and with broadcasts the test sends
 * itself. Each test starts the screen, which begins discovery, then feeds ACTION_FOUND intents to
 * fill the list and ACTION_BOND_STATE_CHANGED intents to move a device through bonding. The screen
 * answers with a progress dialog, toasts and a saved DeviceEntry. Taps go either through a
 * laid-out row view or straight to onDeviceClicked with an adapter position. The device database
 * is a static singleton, so setUp clears it for every test, and some tests seed an entry before
 * starting the screen.
 */
package com.renralor.bluetoothpairing.msk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;
import com.renralor.bluetoothpairing.msk.NewActivities.Main_Scanning_Activity;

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
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

import data.DeviceDatabase;
import data.DeviceEntry;

/** Job 8: the scan screen finds, pairs and saves devices. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private static final String SCAN = "android.permission.BLUETOOTH_SCAN";
    private final Application app = RuntimeEnvironment.getApplication();
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    @Before
    public void setUp() {
        // Without this, getInstance would return the instance built during an earlier test instead
        // of one for this test's application.
        ReflectionHelpers.setStaticField(DeviceDatabase.class, "instance", null);
        MyApp.loadInterstitialAd(app);
        shadowOf(app).grantPermissions(SCAN, "android.permission.BLUETOOTH_CONNECT");
        shadowOf(adapter).setEnabled(true);
    }

    /**
     * Builds an unbonded device whose createBond() reports success. BluetoothClass has no public
     * constructor, so it is made by reflection. Passing 0 sets no class at all, which the screen
     * answers with an error toast instead of pairing.
     */
    private static BluetoothDevice device(String address, String name, int deviceClass) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_NONE);
        shadowOf(device).setCreatedBond(true);
        if (deviceClass != 0) {
            shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                    ClassParameter.from(int.class, deviceClass)));
        }
        return device;
    }

    /**
     * Idling the main looper delivers the broadcast to the screen's registered receivers before
     * the caller asserts.
     */
    private void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void found(BluetoothDevice device) {
        send(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    }

    /**
     * The test moves bonding along itself with this broadcast, which carries both the previous
     * state and the new state.
     */
    private void bond(BluetoothDevice device, int previous, int state) {
        send(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state));
    }

    /**
     * Measures and lays out the list first, since a RecyclerView creates no view holders before
     * layout, then returns the item view at that adapter position.
     */
    private static View row(Main_Scanning_Activity activity, int position) {
        activity.deviceRecycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.deviceRecycler.layout(0, 0, 480, 800);
        return activity.deviceRecycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private Main_Scanning_Activity start() {
        return Robolectric.buildActivity(Main_Scanning_Activity.class).setup().get();
    }

    @Test
    public void foundDevicesAreListedAndATapPairsAndSavesOne() {
        Main_Scanning_Activity activity = start();
        // Starting the screen with the adapter on begins discovery.
        assertTrue(adapter.isDiscovering());
        BluetoothDevice buds = device("00:11:22:33:44:01", "Buds", 0x0418);
        found(buds);
        found(device("00:11:22:33:44:02", "Laptop", 0x010C));

        assertEquals(2, activity.deviceAdapter.getItemCount());
        assertEquals(View.INVISIBLE, activity.noDeviceText.getVisibility());
        // Rows keep the order in which devices were found, so the second row is Laptop.
        assertEquals("Laptop", ((TextView) row(activity, 1).findViewById(R.id.name)).getText().toString());
        row(activity, 0).performClick();
        // The shadow records the bond as soon as createBond succeeds, before any broadcast
        // arrives.
        assertEquals(BluetoothDevice.BOND_BONDED, buds.getBondState());

        bond(buds, BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDING);
        Dialog pairing = ShadowDialog.getLatestDialog();
        // A BONDING change opens a progress dialog, and the following BONDED change closes it,
        // toasts and saves the device.
        assertTrue(pairing instanceof ProgressDialog && pairing.isShowing());
        bond(buds, BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_BONDED);
        assertEquals("Paired", ShadowToast.getTextOfLatestToast());
        assertFalse(pairing.isShowing());
        List<DeviceEntry> saved = DeviceDatabase.getInstance(app).deviceDao().getAll();
        assertEquals(1, saved.size());
        assertEquals("Buds", saved.get(0).name);
        assertEquals("00:11:22:33:44:01", saved.get(0).address);
        // The type is derived from the device class given to Buds; the saved row keeps the
        // device's own name and address.
        assertEquals("headphone", saved.get(0).type);
    }

    @Test
    public void pairingASavedNameAgainOnlyUpdatesItsDateAndUnpairingToasts() {
        // The seeded entry has the same name but another address. After pairing Buds the table
        // still holds one row with a new date, so the match is by name and only the date is
        // rewritten.
        DeviceDatabase.getInstance(app).deviceDao().insert(new DeviceEntry("Buds", "AA", "2000/01/01  00:00:00", "unknown"));
        Main_Scanning_Activity activity = start();
        BluetoothDevice buds = device("00:11:22:33:44:01", "Buds", 0x0418);
        found(buds);
        activity.onDeviceClicked(0);
        bond(buds, BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDING);
        bond(buds, BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_BONDED);

        List<DeviceEntry> saved = DeviceDatabase.getInstance(app).deviceDao().getAll();
        assertEquals(1, saved.size());
        assertNotEquals("2000/01/01  00:00:00", saved.get(0).date);

        // A tap on a device that is now bonded removes the bond, and the later BONDED to NONE
        // broadcast is answered with Unpaired.
        activity.onDeviceClicked(0);
        assertEquals(BluetoothDevice.BOND_NONE, buds.getBondState());
        bond(buds, BluetoothDevice.BOND_BONDED, BluetoothDevice.BOND_NONE);
        assertEquals("Unpaired", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnnamedDeviceIsPairedWhileSavedDevicesExist() {
        DeviceDatabase.getInstance(app).deviceDao().insert(new DeviceEntry("Buds", "AA", "2000/01/01  00:00:00", "unknown"));
        Main_Scanning_Activity activity = start();
        // A null name must not stop the pairing while the table holds a named entry to compare
        // against.
        BluetoothDevice unnamed = device("00:11:22:33:44:04", null, 0x0418);
        found(unnamed);
        activity.onDeviceClicked(0);
        assertEquals(BluetoothDevice.BOND_BONDED, unnamed.getBondState());
    }

    @Test
    public void tapsThatCannotBeServedSaySomethingWentWrong() {
        Main_Scanning_Activity activity = start();
        BluetoothDevice noClass = device("00:11:22:33:44:03", "Tag", 0);
        found(noClass);
        activity.onDeviceClicked(0);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(BluetoothDevice.BOND_NONE, noClass.getBondState());
        // Clears the first toast, so the next assertion sees a toast made by the NO_POSITION tap
        // and not the old one.
        ShadowToast.reset();
        // NO_POSITION is the value RecyclerView reports for a row no longer in the adapter.
        activity.onDeviceClicked(RecyclerView.NO_POSITION);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stopButtonCancelsDiscoveryAndClosesTheDialog() {
        Main_Scanning_Activity activity = start();
        // The dialog's cancel button stops discovery, toasts and dismisses the dialog.
        activity.searchDialog.findViewById(R.id.cancel).performClick();
        assertEquals("Discovery Stop", ShadowToast.getTextOfLatestToast());
        assertFalse(adapter.isDiscovering());
        assertFalse(activity.searchDialog.isShowing());
    }

    @Test
    public void bluetoothOffToastsAndStopSaysNotDiscovering() {
        // With the adapter off, the screen toasts and never starts discovery, so the same cancel
        // button reports that nothing was running.
        shadowOf(adapter).setEnabled(false);
        Main_Scanning_Activity activity = start();
        assertEquals("Bluetooth not on", ShadowToast.getTextOfLatestToast());
        assertFalse(adapter.isDiscovering());
        activity.searchDialog.findViewById(R.id.cancel).performClick();
        assertEquals("Not Discovering", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permanentlyDeniedScanPermissionAsksForIt() {
        shadowOf(app).denyPermissions(SCAN);
        Main_Scanning_Activity activity = start();
        Intent dexter = shadowOf(activity).getNextStartedActivity();
        // The denied answer, -1, is fed through Dexter's activity; the screen then toasts and
        // leaves discovery off.
        Robolectric.buildActivity(DexterActivity.class, dexter).setup().get()
                .onRequestPermissionsResult(42, new String[] {SCAN}, new int[] {-1});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Permission Required", ShadowToast.getTextOfLatestToast());
        assertFalse(adapter.isDiscovering());
    }
}
