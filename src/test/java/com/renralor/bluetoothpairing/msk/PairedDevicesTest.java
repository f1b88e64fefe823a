/*
 * Exercises the paired devices screen against Robolectric's shadow Bluetooth adapter. setUp grants
 * the connect permission, turns the adapter on and registers two bonded devices; a test may change
 * that state before starting the screen. Rows are removed through their remove buttons after
 * forcing a layout. Afterwards the devices' bond states are read from the same objects the adapter
 * handed to the screen.
 */
package com.renralor.bluetoothpairing.msk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import android.view.View;

import com.karumi.dexter.DexterActivity;
import com.renralor.bluetoothpairing.msk.NewActivities.Already_Paired_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** Job 10: the paired devices screen lists bonded devices and removes them. */
@RunWith(RobolectricTestRunner.class)
public class PairedDevicesTest {
    private static final String CONNECT = "android.permission.BLUETOOTH_CONNECT";
    private final Application app = RuntimeEnvironment.getApplication();
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Kept so a test can read the devices' bond states after the screen has removed them.
     */
    private final Set<BluetoothDevice> bonded = new HashSet<>();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(CONNECT);
        shadowOf(adapter).setEnabled(true);
        for (String address : new String[] {"00:11:22:33:44:01", "00:11:22:33:44:02"}) {
            BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
            shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
            // Makes createBond() on this shadow report success.
            shadowOf(device).setCreatedBond(true);
            bonded.add(device);
        }
        shadowOf(adapter).setBondedDevices(bonded);
    }

    private static Already_Paired_Activity start() {
        return Robolectric.buildActivity(Already_Paired_Activity.class).setup().get();
    }

    /**
     * A RecyclerView has no view holders until it is measured and laid out, so
     * findViewHolderForAdapterPosition would return null without this; the 480 by 800 pixel box
     * fits both rows. Each call removes whichever row is first at that moment.
     */
    private static void removeFirstRow(Already_Paired_Activity activity) {
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 480, 800);
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove).performClick();
    }

    @Test
    public void bondedDevicesAreListedAndRemovingThemAllShowsTheEmptyText() {
        Already_Paired_Activity activity = start();
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.INVISIBLE, activity.noDevicesText.getVisibility());

        // Two removals empty the list, because the first shifts the remaining row to position 0.
        removeFirstRow(activity);
        removeFirstRow(activity);
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.noDevicesText.getVisibility());
        for (BluetoothDevice device : bonded) {
            assertEquals(BluetoothDevice.BOND_NONE, device.getBondState());
        }
    }

    @Test
    public void bluetoothOffListsNothingAndToasts() {
        // Overrides setUp's enabled adapter before the screen starts.
        shadowOf(adapter).setEnabled(false);
        Already_Paired_Activity activity = start();
        assertEquals("Bluetooth not on", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.noDevicesText.getVisibility());
    }

    @Test
    public void permanentlyDeniedConnectPermissionAsksForIt() {
        shadowOf(app).denyPermissions(CONNECT);
        Already_Paired_Activity activity = start();
        // The screen asks for the permission through Dexter, which starts its own activity; the
        // test builds that activity from the captured intent and answers with -1, the denied
        // result.
        Robolectric.buildActivity(DexterActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get()
                .onRequestPermissionsResult(42, new String[] {CONNECT}, new int[] {-1});
        // Lets work posted to the main looper run before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Permission Required", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.adapter.getItemCount());
    }
}
