// Stand-in for the ads SDK's interstitial ad listener (shrunk name e3.c_2).
package e3;

public interface c_2 {
    /** The ad was displayed. */
    void a();

    /** The ad was dismissed. */
    void b();
}
