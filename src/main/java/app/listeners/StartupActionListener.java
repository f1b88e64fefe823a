/*
 * Closes every open drawer of the startup screen's drawer layout when its view is clicked; nothing
 * else happens.
 */
package app.listeners;

import android.view.View;

import com.renralor.bluetoothpairing.msk.NewActivities.StartUp_Activity;

public final class StartupActionListener implements View.OnClickListener {
    public final StartUp_Activity activity;

    public StartupActionListener(StartUp_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.drawerLayout.closeDrawers();
    }
}
