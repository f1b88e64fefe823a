// Stand-in for AndroidX's NotificationCompat.Builder (shrunk name b0.j_2): builds through android.app.Notification.Builder.
package b0;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

public final class j_2 {

    /** Holds the fields that callers set directly (icon, flags, sound, audio); a() keeps them. */
    public Notification q = new Notification();
    /** Custom content view. */
    public RemoteViews n;
    /** Priority (Notification.PRIORITY_*). */
    public int m;
    /** Alert only the first time the notification is posted. */
    public boolean r;

    private final Context context;
    private final String channelId;

    public j_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Sets or clears auto-cancel (the notification goes away when tapped).
     */
    public void c(boolean autoCancel) {
        if (autoCancel) {
            q.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            q.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
    }

    /**
     * Builds the notification for the channel from the fields above.
     */
    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        // Only these four settings reach the built notification in this stub;
        // NotificationCompat.Builder also applies title, text, content intent and its other
        // fields.
        builder.setSmallIcon(q.icon)
                .setContent(n)
                .setPriority(m)
                .setOnlyAlertOnce(r);
        Notification notification = builder.build();
        notification.flags |= q.flags;
        notification.sound = q.sound;
        notification.audioStreamType = q.audioStreamType;
        notification.audioAttributes = q.audioAttributes;
        return notification;
    }
}
