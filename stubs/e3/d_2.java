// Stand-in for the ads SDK's interstitial load-config builder (shrunk name e3.d_2): attaches a listener to the ad.
package e3;

public final class d_2 {

    private final a_2 ad;
    private c_2 listener;

    d_2(a_2 ad) {
        this.ad = ad;
    }

    public d_2 withAdListener(c_2 listener) {
        this.listener = listener;
        return this;
    }

    /** Attaches the listener to the ad. */
    public void build_2() {
        ad.listener = listener;
    }
}
