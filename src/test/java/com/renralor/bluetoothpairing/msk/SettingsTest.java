/*
 * Covers the settings screen: the notification switch, its stored choice, its link rows and the
 * broadcast behind the notification's button. The switch's listener does the work when setChecked
 * is called in code, posting or cancelling an ongoing notification and writing the choice to the
 * value preferences under notification. The screen reads that choice back when it starts. The last
 * test finds the PendingIntent that the posted notification registered and fires it, so it depends
 * on the switch being turned on first.
 */
package com.renralor.bluetoothpairing.msk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;

import com.renralor.bluetoothpairing.msk.Broadcast.BroadcastNotificationReciver;
import com.renralor.bluetoothpairing.msk.NewActivities.My_Settings_Activity;
import com.renralor.bluetoothpairing.msk.NewActivities.StartUp_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the stored switch choice; a missing value counts as false.
     */
    private boolean stored() {
        return app.getSharedPreferences("value", Context.MODE_PRIVATE).getBoolean("notification", false);
    }

    @Test
    public void switchPostsOngoingNotificationAndOffCancelsIt() {
        My_Settings_Activity activity = Robolectric.buildActivity(My_Settings_Activity.class).setup().get();
        Switch toggle = activity.findViewById(R.id.switchnotificaton);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // setChecked fires the listener as a tap would, so the notification is posted at once
        // under id 343.
        toggle.setChecked(true);
        Notification posted = notifications.getNotification(343);
        assertEquals("BluetoothFinderNotification", posted.getChannelId());
        assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(1, notifications.size());
        assertTrue(stored());
        toggle.setChecked(false);
        // Turning the switch off cancels the notification, leaving none at all.
        assertEquals(0, notifications.size());
        assertEquals(false, stored());
    }

    @Test
    public void switchStartsFromStoredChoice() {
        // commit() writes synchronously, so the value is in place before the screen reads it
        // during setup.
        app.getSharedPreferences("value", Context.MODE_PRIVATE).edit().putBoolean("notification", true).commit();
        My_Settings_Activity activity = Robolectric.buildActivity(My_Settings_Activity.class).setup().get();
        assertTrue(((Switch) activity.findViewById(R.id.switchnotificaton)).isChecked());
    }

    @Test
    public void linksOpenTheirPages() {
        My_Settings_Activity activity = Robolectric.buildActivity(My_Settings_Activity.class).setup().get();
        // Rows and expected addresses are paired by index; each click's ACTION_VIEW intent is
        // taken from the queue before the next click.
        int[] rows = {R.id.click2, R.id.click4, R.id.click5};
        String[] urls = {"https://play.google.com/store/apps/details?id=com.renralor.bluetoothpairing.msk",
                "https://play.google.com/store/apps/developer?id=Example+Studio",
                "https://docs.google.com/document/d/example-privacy-policy/edit?usp=sharing"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
        }
        activity.findViewById(R.id.click3).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text ends with the store page, the first address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(urls[0]));
    }

    @Test
    public void notificationButtonOpensHome() throws Exception {
        My_Settings_Activity activity = Robolectric.buildActivity(My_Settings_Activity.class).setup().get();
        ((Switch) activity.findViewById(R.id.switchnotificaton)).setChecked(true);
        // Drops the starts made so far, so only the broadcast's start is left to read.
        shadowOf(app).clearNextStartedActivities();
        // The "rock" button's broadcast, as the posted notification holds it.
        PendingIntent button = PendingIntent.getBroadcast(app, 100, new Intent(app, BroadcastNotificationReciver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        // FLAG_NO_CREATE returns only a PendingIntent already registered with request code 100 and
        // an equal intent, so this finds the one created when the switch was turned on, and
        // sending it broadcasts to BroadcastNotificationReciver.
        button.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(StartUp_Activity.class.getName(), home.getComponent().getClassName());
        // A start from the receiver's context, outside any activity, needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The receiver starts exactly one activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
