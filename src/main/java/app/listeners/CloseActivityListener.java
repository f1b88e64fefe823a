/*
 * Closes the paired-devices screen on a click by finishing the activity given to the constructor;
 * the clicked view is not read.
 */
package app.listeners;

import android.view.View;

import com.renralor.bluetoothpairing.msk.NewActivities.Already_Paired_Activity;

public final class CloseActivityListener implements View.OnClickListener {
    public final Already_Paired_Activity activity;

    public CloseActivityListener(Already_Paired_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
