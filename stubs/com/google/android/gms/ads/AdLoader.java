// Stand-in for the ads SDK's AdLoader: no ad network here, a request delivers a blank native ad at once.
package com.google.android.gms.ads;

import android.content.Context;

import b3.d0_2;

public final class AdLoader {

    private final d0_2 loader;

    public AdLoader(Context context, d0_2 loader) {
        this.loader = loader;
    }

    /** Loads one native ad for the request. */
    public void loadAd(AdRequest request) {
        loader.b(request);
    }
}
