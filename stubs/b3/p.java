// Stand-in for the ads SDK's client registry (shrunk name b3.p): p.f.b is the ad client factory.
package b3;

public final class p {

    public static final p f = new p();

    public final n_2 b = new n_2();
}
