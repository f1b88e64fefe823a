// Stand-in for AndroidX's NotificationManagerCompat (shrunk name b0.n_2): hands on to the framework's NotificationManager.
package b0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;

public final class n_2 {

    /** Guards the creation of g. */
    public static final Object f = new Object();
    /** The side channel, created on first use. */
    public static c_2 g;

    /**
     * Only the framework manager is kept; this stub offers none of NotificationManagerCompat's
     * notify or cancel methods.
     */
    public final NotificationManager b_4;

    public n_2(Context context) {
        this.b_4 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A notification queued for the side channel. */
    public static final class a_2 {
        public final String a;
        public final Notification b;

        public a_2(String packageName, Notification notification) {
            this.a = packageName;
            this.b = notification;
        }
    }

    /**
     * The side channel. No listener service exists here, so its handler has nothing to deliver to
     * and drops what it is sent.
     */
    public static final class c_2 {
        public final Handler j;

        public c_2(Context context) {
            this.j = new Handler(context.getMainLooper());
        }
    }
}
