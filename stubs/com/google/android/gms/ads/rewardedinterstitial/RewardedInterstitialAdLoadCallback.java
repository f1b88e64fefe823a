// Stand-in for the ads SDK's RewardedInterstitialAdLoadCallback; m3.a_2 is the rewarded interstitial ad.
package com.google.android.gms.ads.rewardedinterstitial;

import m3.a_2;

public abstract class RewardedInterstitialAdLoadCallback {
    /**
     * No onAdFailedToLoad here, unlike the ads SDK's callback.
     */
    public abstract void onAdLoaded(a_2 rewardedInterstitialAd);
}
