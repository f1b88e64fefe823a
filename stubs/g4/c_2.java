// Stand-in for the sign-in SDK's parcel helpers (shrunk name g4.c_2).
package g4;

public final class c_2 {

    /** No flags. */
    public static final int a = 0;
}
