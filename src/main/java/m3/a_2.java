/*
 * Offers a static entry point that starts a rewarded interstitial load, either on the calling
 * thread or on an executor, plus two abstract members for subclasses: one taking an activity and
 * one returning a ResponseInfo.
 */
package m3;

import android.app.Activity;
import android.content.Context;

import b3.r_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import d4.er;
import d4.n70;
import d4.os;
import d4.t90;

import v3.m_2;

/**
 * <p>A class for loading rewarded interstitial ads.
 */
public abstract class a_2 {

    public static void b(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback loadCallback) {

        m_2.g(context, "Context cannot be null.");
        m_2.g(adUnitId, "AdUnitId cannot be null.");
        m_2.c("#008 Must be called on the main UI thread.");
        er.c(context);
        // When both flags read true, the load is handed to t90.b as a b_2 runnable and the method
        // returns. Otherwise an n70 for the context and ad unit loads here, with the request's a
        // field.
        if (((Boolean) os.l.e()).booleanValue() && ((Boolean) r_2.d.c.a(er.q8)).booleanValue()) {
            t90.b.execute(new b_2(context, adUnitId, adRequest, loadCallback));
            return;
        }
        n70 ad = new n70(context, adUnitId);
        ad.d(adRequest.a, loadCallback);

    }

    public abstract void c(Activity activity);

    public abstract ResponseInfo a();
}
