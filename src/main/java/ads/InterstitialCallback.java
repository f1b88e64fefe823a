/*
 * Reacts to the end of a full-screen interstitial shown from StartUp_Activity. Both the dismissed
 * path and the failed-to-show path run openScreen, so the held intent is launched whether or not
 * the ad ever appeared.
 */
package ads;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.renralor.bluetoothpairing.msk.MyApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.renralor.bluetoothpairing.msk.NewActivities.StartUp_Activity;

/**
 * Full-screen callback of the home screen's interstitial. Once the ad closes, or cannot show, the
 * screen starts for request code 42 and the next interstitial is loaded.
 */
public final class InterstitialCallback extends FullScreenContentCallback {
    public final StartUp_Activity activity;
    public final Intent intent;

    public InterstitialCallback(StartUp_Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        openScreen();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        openScreen();
    }

    private void openScreen() {
        // The result comes back under 42; HomeTest shows that only a cancelled result with this
        // code starts the home screen's countdown.
        activity.startActivityForResult(intent, 42);
        // Reloads right after use so that a later tap has a fresh ad.
        MyApp.loadInterstitialAd(activity);
    }
}
