// Stand-in for the ads SDK's feature-flag store (shrunk name b3.r_2): every flag is off here.
package b3;

public final class r_2 {

    /** Reads flags. */
    public static final class a_2 {
        /** The flag's value: Boolean.FALSE. */
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }

    public static final r_2 d = new r_2();

    public final a_2 c = new a_2();
}
