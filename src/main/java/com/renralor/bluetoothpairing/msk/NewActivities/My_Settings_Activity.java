/*
 * Settings screen with a notification switch, a back button, and four rows that open a store page,
 * a share sheet, a developer page and a policy document. The switch starts from the "notification"
 * flag in the "value" preferences, and its changes go to NotificationToggleListener.
 * createNotification builds an ongoing, silent, low-priority notification with a custom layout.
 * Each button in that layout sends its own broadcast to BroadcastNotificationReciver with a
 * "value" extra, and the notification is posted under the fixed id 343.
 */
package com.renralor.bluetoothpairing.msk.NewActivities;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.Switch;

import b0.j_2;
import b0.n_2;

import com.renralor.bluetoothpairing.msk.Broadcast.BroadcastNotificationReciver;
import com.renralor.bluetoothpairing.msk.R;

import app.listeners.NotificationToggleListener;

public class My_Settings_Activity extends Activity {
    public RelativeLayout developerLayout;
    public RelativeLayout policyLayout;
    public RelativeLayout rateLayout;
    public RelativeLayout shareLayout;
    /**
     * Holds the last builder configured by createNotification.
     */
    public j_2 notificationBuilder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        Switch notificationSwitch = findViewById(R.id.switchnotificaton);
        // Defaults to false when the key has never been written.
        boolean flag = this.getSharedPreferences("value", MODE_PRIVATE).getBoolean("notification", false);
        notificationSwitch.setChecked(flag);
        NotificationToggleListener listener = new NotificationToggleListener(this);
        // The listener is attached after setChecked, so restoring the saved state does not fire
        // it.
        notificationSwitch.setOnCheckedChangeListener(listener);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                My_Settings_Activity.this.finish();
            }
        });
        // click2 to click5 map to rate, share, developer and policy, in that order.
        this.rateLayout = findViewById(R.id.click2);
        this.shareLayout = findViewById(R.id.click3);
        this.developerLayout = findViewById(R.id.click4);
        this.policyLayout = findViewById(R.id.click5);
        this.rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                String url = "https://play.google.com/store/apps/details?id=com.renralor.bluetoothpairing.msk";
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                My_Settings_Activity.this.startActivity(intent);
            }
        });
        this.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // A plain-text SEND without a chooser, so the system decides how to pick the
                // receiving app.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "Hey check out my app at: https://play.google.com/store/apps/details?id=com.renralor.bluetoothpairing.msk");
                intent.setType("text/plain");
                My_Settings_Activity.this.startActivity(intent);
            }
        });
        this.developerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                String url = "https://play.google.com/store/apps/developer?id=Example+Studio";
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                My_Settings_Activity.this.startActivity(intent);
            }
        });
        this.policyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                String url = "https://docs.google.com/document/d/example-privacy-policy/edit?usp=sharing";
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                My_Settings_Activity.this.startActivity(intent);
            }
        });
    }

    public final void createNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O onward. This id must match the one passed to the
            // builder below, and recreating an existing channel does not change its sound or
            // importance.
            NotificationChannel channel = new NotificationChannel("BluetoothFinderNotification", "BluetoothFinderNotification", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = this.getSystemService(NotificationManager.class);
            // VISIBILITY_SECRET hides the notification on the lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            // The sound must be cleared before the channel is registered; later changes are not
            // applied.
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }


        // Each button in the custom layout gets its own broadcast PendingIntent, told apart by the
        // "value" extra.
        RemoteViews remoteViews = new RemoteViews(this.getPackageName(), R.layout.notificationlayout);
        Intent intent = new Intent(My_Settings_Activity.this, BroadcastNotificationReciver.class);
        intent.putExtra("value", "one");
        // Intent matching ignores extras, so these intents differ only by extra and need distinct
        // request codes (100, 200, 400, 500, 800) to stay separate PendingIntents. FLAG_MUTABLE
        // gives the explicit mutability that Android 12 and later require.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(My_Settings_Activity.this, 100, intent, PendingIntent.FLAG_MUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.rock, pendingIntent);
        Intent intent2 = new Intent(My_Settings_Activity.this, BroadcastNotificationReciver.class);
        intent2.putExtra("value", "two");
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(My_Settings_Activity.this, 200, intent2, PendingIntent.FLAG_MUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.cooler, pendingIntent2);
        Intent intent3 = new Intent(My_Settings_Activity.this, BroadcastNotificationReciver.class);
        intent3.putExtra("value", "three");
        PendingIntent pendingIntent3 = PendingIntent.getBroadcast(My_Settings_Activity.this, 400, intent3, PendingIntent.FLAG_MUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.torch, pendingIntent3);
        Intent intent4 = new Intent(My_Settings_Activity.this, BroadcastNotificationReciver.class);
        intent4.putExtra("value", "four");
        PendingIntent pendingIntent4 = PendingIntent.getBroadcast(My_Settings_Activity.this, 500, intent4, PendingIntent.FLAG_MUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.clean, pendingIntent4);
        Intent intent5 = new Intent(My_Settings_Activity.this, BroadcastNotificationReciver.class);
        intent5.putExtra("value", "five");
        PendingIntent pendingIntent5 = PendingIntent.getBroadcast(My_Settings_Activity.this, 800, intent5, PendingIntent.FLAG_MUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.cooler, pendingIntent5);
        j_2 notificationCompatBuilder = new j_2(this, "BluetoothFinderNotification");
        notificationCompatBuilder.q.icon = R.mipmap.ic_launcher_round;
        notificationCompatBuilder.c(false);
        notificationCompatBuilder.n = remoteViews;
        notificationCompatBuilder.q.sound = null;
        notificationCompatBuilder.q.audioStreamType = Notification.STREAM_DEFAULT;
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        notificationCompatBuilder.q.audioAttributes = audioAttributes;
        this.notificationBuilder = notificationCompatBuilder;
        this.notificationBuilder.m = Notification.PRIORITY_LOW;
        // The ongoing-event flag is OR-ed in, so flags already set are kept.
        this.notificationBuilder.q.flags |= Notification.FLAG_ONGOING_EVENT;
        this.notificationBuilder.r = true;
        n_2 notificationManagerCompat = new n_2(this);
        Notification notification = notificationBuilder.a();
        boolean useSideChannel;
        Bundle extras = notification.extras;
        // Missing extras count as no side channel.
        if (extras == null || !extras.getBoolean("android.support.useSideChannel")) {
            useSideChannel = false;
        } else {
            useSideChannel = true;
        }
        if (useSideChannel) {
            n_2.a_2 record = new n_2.a_2(this.getPackageName(), notification);
            // The shared object in n_2.g is created lazily under the lock on n_2.f, so concurrent
            // callers create it only once before queuing the record as message 0.
            synchronized (n_2.f) {
                if (n_2.g == null) {
                    n_2.g = new n_2.c_2(this.getApplicationContext());
                }
                n_2.g.j.obtainMessage(0, record).sendToTarget();
            }

            notificationManagerCompat.b_4.cancel(null, 343);
        } else {
            // The fixed id 343 and the null tag make repeated calls target the same notification.
            notificationManagerCompat.b_4.notify(null, 343, notification);
        }
    }

}
