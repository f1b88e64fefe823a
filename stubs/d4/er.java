// Stand-in for the ads SDK's flag definitions (shrunk name d4.er): no flags are loaded here.
package d4;

import android.content.Context;

public final class er {

    /** Flag: load rewarded interstitials on a background thread. */
    public static final String q8 = "rewarded_interstitial_background_load";

    /** Loads the flags for the context: nothing to load here. */
    public static void c(Context context) {
    }
}
