/*
 * Application class holding one static interstitial shared by every screen. loadInterstitialAd
 * requests a new ad and only replaces the field on success, so a failed load leaves the previous
 * ad, or null, in place. Callers such as InterstitialCallback reload after each use. openActivity
 * is the plain path that starts a screen without any ad.
 */
package com.renralor.bluetoothpairing.msk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The application. It holds the app-wide interstitial, which is null until the first load and
 * never null after it.
 */
public class MyApp extends Application {
    public static InterstitialAd interstitialAd;

    /**
     * Loads an interstitial for R.string.interstitial and keeps it in interstitialAd.
     */
    public static void loadInterstitialAd(Context context) {
        String adUnitId = context.getString(R.string.interstitial);
        InterstitialAd.load(context, adUnitId, new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    /**
     * Starts the screen directly, without showing the interstitial.
     */
    public static void openActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
