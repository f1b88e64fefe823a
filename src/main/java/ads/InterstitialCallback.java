package ads;

import android.content.Intent;

import com.renralor.bluetoothpairing.msk.MyApp;
import com.renralor.bluetoothpairing.msk.NewActivities.StartUp_Activity;

/**
 * Full-screen callback of the home screen's interstitial. Once the ad closes, or cannot show, the
 * screen starts for request code 42 and the next interstitial is loaded.
 */
public final class InterstitialCallback extends u2.l_2 {
    public final StartUp_Activity activity;
    public final Intent intent;

    public InterstitialCallback(StartUp_Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void b() {
        openScreen();
    }

    @Override
    public final void c(String message) {
        openScreen();
    }

    private void openScreen() {
        activity.startActivityForResult(intent, 42);
        MyApp.loadInterstitialAd(activity);
    }
}
