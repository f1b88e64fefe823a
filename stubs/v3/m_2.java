// Stand-in for the ads SDK's precondition checks (shrunk name v3.m_2).
package v3;

import android.os.Looper;

public final class m_2 {

    /** Throws NullPointerException with the message when the value is null. */
    public static void g(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Throws IllegalStateException with the message when not on the main thread. */
    public static void c(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
