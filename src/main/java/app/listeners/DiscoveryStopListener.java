/*
 * Stops a running Bluetooth discovery on a click, reports the outcome in a short toast, and then
 * closes the activity's search dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.renralor.bluetoothpairing.msk.NewActivities.Main_Scanning_Activity;

public final class DiscoveryStopListener implements View.OnClickListener {
    public final Main_Scanning_Activity activity;

    public DiscoveryStopListener(Main_Scanning_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String text;

        // The search dialog is dismissed in both branches, even when no discovery was running.
        if (activity.bluetoothAdapter.isDiscovering()) {
            activity.bluetoothAdapter.cancelDiscovery();
            text = "Discovery Stop";
        } else {
            text = "Not Discovering";
        }

        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();

        activity.searchDialog.dismiss();
    }
}
