/*
 * Answers a click with a short toast announcing more apps to come; it changes no state and uses
 * the activity only as the toast's context.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.renralor.bluetoothpairing.msk.NewActivities.StartUp_Activity;

public final class ComingSoonListener implements View.OnClickListener {
    public final StartUp_Activity activity;

    public ComingSoonListener(StartUp_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(activity, "More App Coming Soon, Stay Tuned.", Toast.LENGTH_SHORT).show();
    }
}
