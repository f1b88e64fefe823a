// Stand-in for the ads SDK's InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    /**
     * No onAdFailedToLoad here, unlike the ads SDK's callback.
     */
    public abstract void onAdLoaded(InterstitialAd interstitialAd);
}
