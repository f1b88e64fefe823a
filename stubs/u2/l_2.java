// Stand-in for the ads SDK's full-screen content callback (shrunk name u2.l_2).
package u2;

public abstract class l_2 {

    /** The ad showed full screen. */
    public void a() {
    }

    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void c(String message) {
    }
}
