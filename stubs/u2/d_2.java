// Stand-in for the ads SDK's native ad loader (shrunk name u2.d_2): no ad network here, a request delivers a blank ad at once.
package u2;

import android.content.Context;

import b3.d0_2;

public final class d_2 {

    private final d0_2 loader;

    public d_2(Context context, d0_2 loader) {
        this.loader = loader;
    }

    /** Loads one native ad for the request. */
    public void a(e_2 request) {
        loader.b(request);
    }
}
