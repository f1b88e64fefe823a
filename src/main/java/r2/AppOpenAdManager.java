/*
 * Holds one app-open ad for the activity it was built with. loadAd records the unit id in a static
 * field and then requests an ad. Only a successful load sets appOpenAd and isAdAvailable, so after
 * a failure both keep their earlier values. AdShowCallback sets and clears isShowingAd, and all
 * the static flags are shared by every instance.
 */
package r2;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads the splash screen's app-open ad. isAdAvailable is set once an ad has arrived.
 */
public final class AppOpenAdManager {
    public static boolean isAdAvailable = false;
    public static boolean isShowingAd = false;
    public static String adUnitId;

    public AppOpenAd appOpenAd;
    public Activity currentActivity;

    public AppOpenAdManager(Activity activity) {
        this.currentActivity = activity;
    }

    /**
     * Keeps the unit id and requests an app-open ad for it.
     */
    public final void loadAd(String unitId) {
        adUnitId = unitId;
        AppOpenAd.load(currentActivity, unitId, new AdRequest(new AdRequest.Builder()), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                isAdAvailable = true;
            }
        });
    }
}
