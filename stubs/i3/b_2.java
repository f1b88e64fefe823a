// Stand-in for the ads SDK's native ad (shrunk name i3.b_2): a blank ad whose headline is "Ad".
package i3;

public class b_2 {

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }

    public b_2() {
    }

    public String getHeadline() {
        return "Ad";
    }
}
