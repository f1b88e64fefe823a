// Stand-in for the ads SDK's response info (shrunk name u2.o_2): a blank ad has nothing to report.
package u2;

public final class o_2 {
}
