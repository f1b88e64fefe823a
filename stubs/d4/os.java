// Stand-in for one of the ads SDK's flags (shrunk name d4.os): off here.
package d4;

public final class os {

    public static final os l = new os();

    /** The flag's value: Boolean.FALSE. */
    public Object e() {
        return Boolean.FALSE;
    }
}
