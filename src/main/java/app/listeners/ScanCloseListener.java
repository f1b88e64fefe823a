/*
 * Closes the scanning screen on a click by finishing its activity; discovery and dialogs are not
 * touched here.
 */
package app.listeners;

import android.view.View;

import com.renralor.bluetoothpairing.msk.NewActivities.Main_Scanning_Activity;

public final class ScanCloseListener implements View.OnClickListener {
    public final Main_Scanning_Activity activity;

    public ScanCloseListener(Main_Scanning_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
