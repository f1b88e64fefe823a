// Stand-in for the ads SDK's fallback native ad loader (shrunk name b3.d3_2): a loader with no listener.
package b3;

public final class d3_2 extends d0_2 {

    public d3_2(e3_2 service) {
        super(null);
    }
}
