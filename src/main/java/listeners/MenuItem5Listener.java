/*
 * Click handler that builds an ACTION_SEND intent carrying a plain-text message with the app's
 * store link and starts it from the held StartUp_Activity. No chooser wraps the intent, so the
 * system picks the share target.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.renralor.bluetoothpairing.msk.NewActivities.StartUp_Activity;

/**
 * Drawer item 5: shares the app's store link, with the same text as the settings' share.
 */
public final class MenuItem5Listener implements View.OnClickListener {
    public final StartUp_Activity activity;

    public MenuItem5Listener(StartUp_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.renralor.bluetoothpairing.msk");
        intent.setType("text/plain");
        activity.startActivity(intent);
    }
}
