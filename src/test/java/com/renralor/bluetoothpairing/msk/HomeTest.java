/*
 * Robolectric tests of StartUp_Activity, the home screen. setUp clears the shared interstitial,
 * turns Bluetooth and location on and builds the activity, so each test starts from the enabled
 * state. The helpers tap a view and drain the main looper, send adapter state broadcasts, and read
 * which drawable the status icon was built from. Others answer the latest alert dialog and name
 * the next started activity by class, or by action for implicit intents.
 */
package com.renralor.bluetoothpairing.msk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.renralor.bluetoothpairing.msk.Native.TemplateView;
import com.renralor.bluetoothpairing.msk.NewActivities.Already_Paired_Activity;
import com.renralor.bluetoothpairing.msk.NewActivities.History_Activtiy;
import com.renralor.bluetoothpairing.msk.NewActivities.Main_Scanning_Activity;
import com.renralor.bluetoothpairing.msk.NewActivities.My_Settings_Activity;
import com.renralor.bluetoothpairing.msk.NewActivities.StartUp_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Jobs 3 to 7: the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private StartUp_Activity home;

    @Before
    public void setUp() {
        // With no interstitial, taps start screens through startActivity, which started() reads;
        // the last test loads one to cover the for-result path.
        MyApp.interstitialAd = null;
        shadowOf(adapter).setEnabled(true);
        location(true);
        home = Robolectric.buildActivity(StartUp_Activity.class).setup().get();
    }

    private void location(boolean on) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(on);
    }

    private void tap(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int art() {
        // getCreatedFromResId gives the drawable's resource id, so asserts compare it with
        // R.drawable constants.
        return shadowOf(home.btStatusIcon.getDrawable()).getCreatedFromResId();
    }

    private void state(int state) {
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a button of the latest dialog and returns its message once the dialog has closed. */
    private String answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog must close whichever button is pressed.
        assertFalse(dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    private String started() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Explicit intents are named by class, while implicit ones such as settings have no
        // component, so their action is returned; null means nothing was started.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void bluetoothIconFollowsStateBroadcastsAndTapTogglesAdapter() {
        assertEquals(R.drawable.bt_on, art());
        state(BluetoothAdapter.STATE_OFF);
        assertEquals(R.drawable.ic_bluetooth_close_o, art());
        state(BluetoothAdapter.STATE_TURNING_ON);
        assertEquals(R.drawable.ic_bluetooth_close_o, art());
        state(BluetoothAdapter.STATE_ON);
        assertEquals(R.drawable.bt_on, art());

        // Tapping the status icon toggles the adapter, with a different toast for each direction.
        tap(R.id.btstatus);
        assertFalse(adapter.isEnabled());
        assertEquals("Bluetooth Disable", ShadowToast.getTextOfLatestToast());
        tap(R.id.btstatus);
        assertTrue(adapter.isEnabled());
        assertEquals("Enabling Bluetooth...", ShadowToast.getTextOfLatestToast());

        // A home screen built while Bluetooth is off starts with the off icon, not only after a
        // broadcast.
        shadowOf(adapter).setEnabled(false);
        home = Robolectric.buildActivity(StartUp_Activity.class).setup().get();
        assertEquals(R.drawable.ic_bluetooth_close_o, art());
    }

    @Test
    public void navButtonOpensDrawerAndItemsCloseShareToastAndOpenPaired() {
        View drawer = home.findViewById(R.id.SideNavigation);
        assertFalse(home.drawerLayout.isDrawerOpen(drawer));
        tap(R.id.nav_btn);
        assertTrue(home.drawerLayout.isDrawerOpen(drawer));
        // menu_item1 closes the drawer, menu_item5 shares plain text ending in the app's package
        // id, and menu_item6 only shows a toast.
        tap(R.id.menu_item1);
        assertFalse(home.drawerLayout.isDrawerOpen(drawer));

        tap(R.id.menu_item5);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.renralor.bluetoothpairing.msk"));

        tap(R.id.menu_item6);
        assertEquals("More App Coming Soon, Stay Tuned.", ShadowToast.getTextOfLatestToast());

        // Without the Bluetooth, admin and coarse location permissions, menu_item2 requests them
        // with code 10; once they are granted it opens Already_Paired_Activity.
        tap(R.id.menu_item2);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(10, request.requestCode);
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH",
                "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_COARSE_LOCATION");
        tap(R.id.menu_item2);
        assertEquals(Already_Paired_Activity.class.getName(), started());
    }

    @Test
    public void cardsOpenTheirScreensWhenLocationAndBluetoothAreOn() {
        tap(R.id.cd1);
        assertEquals(Main_Scanning_Activity.class.getName(), started());
        tap(R.id.cd3);
        assertEquals(History_Activtiy.class.getName(), started());
        tap(R.id.cd2);
        assertEquals(Already_Paired_Activity.class.getName(), started());
        tap(R.id.cd4);
        assertEquals(My_Settings_Activity.class.getName(), started());
        tap(R.id.like_btn);
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.renralor.bluetoothpairing.msk", rate.getDataString());
    }

    @Test
    public void scanAndHistoryCardsAskForLocationThenBluetoothAndNoCancels() {
        for (int card : new int[] {R.id.cd1, R.id.cd3}) {
            location(false);
            tap(card);
            assertTrue(answer(DialogInterface.BUTTON_NEGATIVE).startsWith("Your Location seems to be disabled"));
            location(true);
            shadowOf(adapter).setEnabled(false);
            tap(card);
            assertTrue(answer(DialogInterface.BUTTON_NEGATIVE).startsWith("Your Bluetooth seems to be disabled"));
            assertNull(shadowOf(home).getNextStartedActivity());
            shadowOf(adapter).setEnabled(true);
        }
    }

    @Test
    public void locationYesOpensSettingsAndBluetoothYesEnablesOnlyWithConnect() {
        location(false);
        tap(R.id.cd1);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started());

        location(true);
        shadowOf(adapter).setEnabled(false);
        tap(R.id.cd1);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(adapter.isEnabled());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Below Android 12 there is no BLUETOOTH_CONNECT to grant.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            tap(R.id.cd1);
            answer(DialogInterface.BUTTON_POSITIVE);
        } finally {
            // Restored in finally, so a failure cannot leave the faked SDK level in place for
            // later tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertTrue(adapter.isEnabled());
        assertEquals("Bluetooth Enabled.", ShadowToast.getTextOfLatestToast());

        shadowOf(adapter).setEnabled(false);
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        tap(R.id.cd1);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(adapter.isEnabled());
        assertEquals("Bluetooth Enabled.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialHandsScanOverForCode42AndCancelledReturnStartsCountdown() {
        MyApp.loadInterstitialAd(home);
        Object ad = MyApp.interstitialAd;
        tap(R.id.cd1);
        ShadowActivity.IntentForResult launched = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(42, launched.requestCode);
        assertEquals(Main_Scanning_Activity.class.getName(), launched.intent.getComponent().getClassName());
        assertNotSame(ad, MyApp.interstitialAd);
        tap(R.id.cd2);
        assertEquals(42, shadowOf(home).getNextStartedActivityForResult().requestCode);

        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // After a second, neither an OK result nor a cancelled result under another code schedules
        // anything; only a cancelled result for the code-42 launch schedules the countdown.
        looper.idleFor(Duration.ofSeconds(1));
        shadowOf(home).receiveResult(launched.intent, Activity.RESULT_OK, null);
        home.onActivityResult(0, Activity.RESULT_CANCELED, null);
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
        shadowOf(home).receiveResult(launched.intent, Activity.RESULT_CANCELED, null);
        assertNotEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
    }

    @Test
    public void nativeAdFillsTheSlot() {
        View slot = home.findViewById(R.id.natively);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertNotNull(((TemplateView) home.findViewById(R.id.my_template)).nativeAd);
    }
}
