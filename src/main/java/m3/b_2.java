package m3;

import android.content.Context;

import d4.c50;
import d4.n70;
import d4.o31;

import u2.e_2;

public final class b_2 implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final e_2 adRequest;
    public final o31 loadCallback;

    public b_2(Context context, String adUnitId, final e_2 adRequest,
               final o31 loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.loadCallback = loadCallback;
    }

    /**
     * This runs a_2.b's direct load on the executor. An IllegalStateException is passed to c50
     * under "RewardedInterstitialAd.load" instead of escaping run.
     */
    @Override
    public final void run() {
        try {
            new n70(context, adUnitId).d(adRequest.a, loadCallback);
        } catch (IllegalStateException e) {
            c50.a(context).b(e, "RewardedInterstitialAd.load");
        }
    }
}
