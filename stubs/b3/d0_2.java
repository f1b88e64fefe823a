// Stand-in for the ads SDK's native ad loader (shrunk name b3.d0_2): no ad network here, a load gives a blank ad at once.
package b3;

import d4.z30;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

public class d0_2 {

    private final z30 listener;

    public d0_2(z30 listener) {
        this.listener = listener;
    }

    /** Loads one ad for the request and hands it to the listener, if any. */
    public void b(AdRequest request) {
        if (listener != null) {
            listener.a(new NativeAd());
        }
    }
}
