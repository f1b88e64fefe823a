/*
 * Passes a click to the static StartUp_Activity.startAlreadyPairedFlow together with the startup
 * activity; the clicked view is not used.
 */
package app.listeners;

import android.view.View;

import com.renralor.bluetoothpairing.msk.NewActivities.StartUp_Activity;

public final class StartupRequestListener implements View.OnClickListener {
    public final StartUp_Activity activity;

    public StartupRequestListener(StartUp_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        StartUp_Activity.startAlreadyPairedFlow(activity);
    }
}
