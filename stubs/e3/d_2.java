// Stand-in for the ads SDK's interstitial load-config builder (shrunk name e3.d_2): attaches a listener to the ad.
package e3;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class d_2 {

    private final InterstitialAd ad;
    private c_2 listener;

    public d_2(InterstitialAd ad) {
        this.ad = ad;
    }

    public d_2 withAdListener(c_2 listener) {
        this.listener = listener;
        return this;
    }

    /** Attaches the listener to the ad. */
    public void build() {
        ad.listener = listener;
    }
}
