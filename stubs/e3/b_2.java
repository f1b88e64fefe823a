// Stand-in for the ads SDK's interstitial load callback (shrunk name e3.b_2).
package e3;

public abstract class b_2 {
    /** The ad has loaded. */
    public abstract void a(a_2 ad);
}
