/*
 * Turns any broadcast it receives into a launch of StartUp_Activity, ignoring the intent's action
 * and extras. FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
 */
package com.renralor.bluetoothpairing.msk.Broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renralor.bluetoothpairing.msk.NewActivities.StartUp_Activity;

/**
 * Receives the notification buttons' broadcasts and opens the home screen in a new task.
 */
public class BroadcastNotificationReciver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent home = new Intent(context, StartUp_Activity.class);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(home);
    }
}
