// Stand-in for the ads SDK's rewarded interstitial ad (shrunk name d4.n70): no ad network here, a load gives this blank ad at once.
package d4;

import android.app.Activity;
import android.content.Context;

import m3.a_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class n70 extends a_2 {

    public n70(Context context, String adUnitId) {
    }

    /** Loads the ad and hands it to the callback at once. */
    public void d(AdRequest.Builder request, RewardedInterstitialAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(this);
    }

    /** Shows the ad: there is nothing to show. */
    @Override
    public void c(Activity activity) {
    }

    @Override
    public ResponseInfo a() {
        return new ResponseInfo();
    }
}
