// Stand-in for the ads SDK's native-ad listener wrapper (shrunk name d4.z30).
package d4;

import com.google.android.gms.ads.nativead.NativeAd;

public final class z30 {

    private final NativeAd.OnNativeAdLoadedListener listener;

    public z30(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /** Hands the loaded ad to the listener. */
    public void a(NativeAd nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
