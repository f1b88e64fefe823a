// Stand-in for the ads SDK's native-ad listener wrapper (shrunk name d4.z30).
package d4;

import i3.b_2;

public final class z30 {

    private final b_2.c_2 listener;

    public z30(b_2.c_2 listener) {
        this.listener = listener;
    }

    /** Hands the loaded ad to the listener. */
    public void a(b_2 nativeAd) {
        listener.a(nativeAd);
    }
}
