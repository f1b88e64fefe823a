package r2;

import android.app.Activity;

/**
 * Loads the splash screen's app-open ad. isAdAvailable is set once an ad has arrived.
 */
public final class AppOpenAdManager {
    public static boolean isAdAvailable = false;
    public static boolean isShowingAd = false;
    public static String adUnitId;

    public w2.a_2 appOpenAd;
    public Activity currentActivity;

    public AppOpenAdManager(Activity activity) {
        this.currentActivity = activity;
    }

    /**
     * Keeps the unit id and requests an app-open ad for it.
     */
    public final void loadAd(String unitId) {
        adUnitId = unitId;
        w2.a_2.b(currentActivity, unitId, new u2.e_2(new u2.e_2.a_2()), new w2.b_2() {
            @Override
            public void a(w2.a_2 ad) {
                appOpenAd = ad;
                isAdAvailable = true;
            }
        });
    }
}
