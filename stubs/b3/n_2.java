// Stand-in for the ads SDK's ad client factory (shrunk name b3.n_2): no ad network here, so it holds nothing.
package b3;

public final class n_2 {
}
