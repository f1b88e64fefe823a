// Stand-in for the sign-in SDK's result interface (shrunk name t3.h_2).
package t3;

import com.google.android.gms.common.api.Status;

public interface h_2 {
    /** The result's status. */
    Status b();
}
