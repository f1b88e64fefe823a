// Stand-in for the runtime-permission helper's result callback (shrunk name r5.b_2).
package r5;

public interface b_2 {
    /** All permissions are granted. */
    void a();

    /** At least one permission is denied. */
    void b();
}
