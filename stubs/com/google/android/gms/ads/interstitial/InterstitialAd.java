// Stand-in for the ads SDK's InterstitialAd: no ad network here, a load gives a blank ad at once and showing it reports it closed at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import e3.c_2;

/**
 * Concrete here, with a load that never fails, while the ads SDK's InterstitialAd is abstract and
 * reports load failures through its callback.
 */
public class InterstitialAd {

    private FullScreenContentCallback callback;
    /** Set by e3.d_2, the load-config builder. */
    public c_2 listener;
    private boolean loaded = true;

    /** Loads a blank ad and hands it to the callback at once. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: it shows nothing and is closed at once. */
    public void show(Activity activity) {
        loaded = false;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    /** True from load until the ad is shown. */
    public boolean isAdLoaded() {
        return loaded;
    }

    public e3.d_2 buildLoadAdConfig() {
        return new e3.d_2(this);
    }

    /** Shows the ad to the attached listener and the full-screen callback. */
    public void show() {
        loaded = false;
        if (listener != null) {
            listener.a();
            listener.b();
        }
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
