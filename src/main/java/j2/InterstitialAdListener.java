/*
 * Implements e3.c_2 by writing one debug log line for each of its two callbacks; it changes no
 * state.
 */
package j2;

import android.util.Log;

/**
 * Listener that the pairing flow attaches to the interstitial; it only logs the ad's events.
 */
public final class InterstitialAdListener implements e3.c_2 {

    @Override
    public final void a() {
        Log.d("InterstitialAd", "Ad displayed.");
    }

    @Override
    public final void b() {
        Log.d("InterstitialAd", "Ad dismissed.");
    }
}
