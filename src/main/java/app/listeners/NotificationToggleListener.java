/*
 * Turns the app's notifications on or off when the settings switch changes, shows a toast for the
 * new state, and saves that state as the boolean "notification" in the private preferences file
 * "value". Switching on calls the activity's createNotification. Switching off cancels the
 * notifications this app has posted.
 */
package app.listeners;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.renralor.bluetoothpairing.msk.NewActivities.My_Settings_Activity;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final My_Settings_Activity activity;

    public NotificationToggleListener(My_Settings_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences pref;
        SharedPreferences.Editor edit;

        if (isChecked) {
            Toast.makeText(activity.getApplicationContext(), "Notifications ON", Toast.LENGTH_SHORT).show();
            activity.createNotification();

            pref = activity.getSharedPreferences("value", Context.MODE_PRIVATE);
            edit = pref.edit();
            edit.putBoolean("notification", true);

        } else {
            Toast.makeText(activity.getApplicationContext(), "Notifications OFF", Toast.LENGTH_SHORT).show();
            NotificationManager mNotificationManager = (NotificationManager) activity.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // cancelAll clears every notification this app has showing, not only the one made by
            // createNotification.
            mNotificationManager.cancelAll();

            pref = activity.getSharedPreferences("value", Context.MODE_PRIVATE);
            edit = pref.edit();
            edit.putBoolean("notification", false);
        }

        // Both branches reach this point with their editor, so each change saves one value; apply
        // writes asynchronously.
        edit.apply();
    }
}
