package m3;

import android.content.Context;

import d4.c50;
import d4.n70;
import d4.o31;

import u2.e_2;

public final class b_2 implements Runnable {

    public final Context i;
    public final String j;
    public final e_2 k;
    public final o31 l;

    public b_2(Context context, String adUnitId, final e_2 adRequest,
               final o31 loadCallback) {
        this.i = context;
        this.j = adUnitId;
        this.k = adRequest;
        this.l = loadCallback;
    }

    /**
     * This runs a_2.b's direct load on the executor. An IllegalStateException is passed to c50
     * under "RewardedInterstitialAd.load" instead of escaping run.
     */
    @Override
    public final void run() {
        try {
            new n70(i, j).d(k.a, l);
        } catch (IllegalStateException e) {
            c50.a(i).b(e, "RewardedInterstitialAd.load");
        }
    }
}
