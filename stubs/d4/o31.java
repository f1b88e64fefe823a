// Stand-in for the ads SDK's rewarded-interstitial load callback (shrunk name d4.o31).
package d4;

import m3.a_2;

public abstract class o31 {
    /** The ad has loaded. */
    public abstract void a(a_2 ad);
}
