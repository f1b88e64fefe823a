// Stand-in for the runtime-permission helper (shrunk name r5.c_2): checks and requests through Dexter.
package r5;

import android.app.Activity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class c_2 {

    /** A permission request for the activity; set b and a, then call a(). */
    public static a_2 b(Activity activity) {
        return new a_2(activity);
    }

    public static final class a_2 {
        /** Told the outcome. */
        public b_2 a;
        /** The permissions to check and request. */
        public String[] b;

        private final Activity activity;

        a_2(Activity activity) {
            this.activity = activity;
        }

        /**
         * Checks the permissions, requesting those not granted, then calls a.a() when all are
         * granted, else a.b().
         */
        public void a() {
            Dexter.withContext(activity)
                    .withPermissions(b)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                a.a();
                            } else {
                                a.b();
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests,
                                                                       PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    })
                    .check();
        }
    }
}
