package com.renralor.bluetoothpairing.msk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * The application. It holds the app-wide interstitial, which is null until the first load and
 * never null after it.
 */
public class MyApp extends Application {
    public static e3.a_2 interstitialAd;

    /**
     * Loads an interstitial for R.string.interstitial and keeps it in interstitialAd.
     */
    public static void loadInterstitialAd(Context context) {
        String adUnitId = context.getString(R.string.interstitial);
        e3.a_2.b(context, adUnitId, new u2.e_2(new u2.e_2.a_2()), new e3.b_2() {
            @Override
            public void a(e3.a_2 ad) {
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
