/*
 * Tracks the app-open ad's full-screen lifecycle through AppOpenAdManager's static flags. Showing
 * the ad sets isShowingAd. Dismissal and failure both go through finish, which drops the ad and
 * clears both flags before telling the splash to continue. currentActivity must be a
 * Splash_Activity, or the cast in finish throws ClassCastException.
 */
package r2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.renralor.bluetoothpairing.msk.NewActivities.Splash_Activity;

/**
 * Full-screen callback of the app-open ad. When the ad closes or cannot show, the ad and both
 * flags are cleared and the splash moves on, since it no longer does so by itself.
 */
public final class AdShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;

    public AdShowCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenAdManager.isShowingAd = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        finish();
    }

    private void finish() {
        // Cleared before nextScreen, so the used ad cannot be shown a second time.
        manager.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;
        AppOpenAdManager.isAdAvailable = false;
        ((Splash_Activity) manager.currentActivity).nextScreen();
    }
}
