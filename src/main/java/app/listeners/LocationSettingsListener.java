/*
 * Opens the system location source settings screen when a dialog button is clicked, launching the
 * intent through the startup activity; neither the dialog nor the id is read.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.renralor.bluetoothpairing.msk.NewActivities.StartUp_Activity;

public final class LocationSettingsListener implements DialogInterface.OnClickListener {
    public final StartUp_Activity activity;

    public LocationSettingsListener(StartUp_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
