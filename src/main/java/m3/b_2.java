/*
 * Runnable that carries the four load arguments to another thread and there performs the same n70
 * load as the direct path in a_2.b. An IllegalStateException from the load is passed to
 * c50.a(context).b with a label naming the call, so it does not propagate out of run.
 */
package m3;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import d4.c50;
import d4.n70;

public final class b_2 implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final RewardedInterstitialAdLoadCallback loadCallback;

    public b_2(Context context, String adUnitId, final AdRequest adRequest,
               final RewardedInterstitialAdLoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void run() {
        try {
            new n70(context, adUnitId).d(adRequest.a, loadCallback);
        } catch (IllegalStateException e) {
            c50.a(context).b(e, "RewardedInterstitialAd.load");
        }
    }
}
