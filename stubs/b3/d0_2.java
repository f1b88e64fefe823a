// Stand-in for the ads SDK's native ad loader (shrunk name b3.d0_2): no ad network here, a load gives a blank ad at once.
package b3;

import d4.z30;

import i3.b_2;

import u2.e_2;

public class d0_2 {

    private final z30 listener;

    public d0_2(z30 listener) {
        this.listener = listener;
    }

    /** Loads one ad for the request and hands it to the listener, if any. */
    public void b(e_2 request) {
        if (listener != null) {
            listener.a(new b_2());
        }
    }
}
