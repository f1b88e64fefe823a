// Stand-in for the sign-in SDK's sign-in callbacks (shrunk name m4.f_2): a binder that g_2.L sends along.
package m4;

public class f_2 extends g4.b_2 {
}
