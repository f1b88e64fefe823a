package r2;

import com.renralor.bluetoothpairing.msk.NewActivities.Splash_Activity;

/**
 * Full-screen callback of the app-open ad. When the ad closes or cannot show, the ad and both
 * flags are cleared and the splash moves on, since it no longer does so by itself.
 */
public final class AdShowCallback extends u2.l_2 {
    public final AppOpenAdManager manager;

    public AdShowCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a() {
        AppOpenAdManager.isShowingAd = true;
    }

    @Override
    public final void b() {
        finish();
    }

    @Override
    public final void c(String message) {
        finish();
    }

    private void finish() {
        manager.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;
        AppOpenAdManager.isAdAvailable = false;
        ((Splash_Activity) manager.currentActivity).nextScreen();
    }
}
