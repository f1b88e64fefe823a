// Stand-in for the ads SDK's mediation adapter creator (shrunk name d4.g10): no adapters here.
package d4;

public final class g10 {
}
