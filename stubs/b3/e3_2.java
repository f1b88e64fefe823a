// Stand-in for the ads SDK's empty loader service (shrunk name b3.e3_2), the fallback's backing.
package b3;

public final class e3_2 {
}
