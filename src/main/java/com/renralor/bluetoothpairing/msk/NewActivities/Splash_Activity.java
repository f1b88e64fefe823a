/*
 * Splash screen that fades in two texts, schedules an interstitial load after three seconds, and
 * decides when to move on. When a network is connected, it loads an app open ad and checks once a
 * second for up to ten seconds to show it. Otherwise, or when the timer runs out with no ad
 * showing, nextScreen waits 1.4 seconds and opens the permission screen or the startup screen,
 * depending on the coarse location permission. Back exits the whole process.
 */
package com.renralor.bluetoothpairing.msk.NewActivities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Process;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renralor.bluetoothpairing.msk.MyApp;
import com.renralor.bluetoothpairing.msk.R;

import r2.AdShowCallback;
import r2.AppOpenAdManager;

public class Splash_Activity extends Activity {
    public TextView brandText;
    public AppOpenAdManager adManager;
    public CountDownTimer adTimer;
    public TextView topText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashactivity);

        Window window = getWindow();
        // Clearing the translucent flag and adding the system-bar-background flag are both needed
        // for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_scan));
        topText = findViewById(R.id.toptxt);
        brandText = findViewById(R.id.bttxt);
        // Both texts fade to full opacity over 3000 ms, the same delay used for the interstitial
        // load below.
        this.topText.animate().alpha(1.0F).setDuration(3000L).start();
        this.brandText.animate().alpha(1.0F).setDuration(3000L).start();

        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                MyApp.loadInterstitialAd(Splash_Activity.this);

            }
        };
        handler.postDelayed(runnable, 3000);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Returns null when there is no active network, which sends the flow to the one-second
        // fallback.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {

            this.adManager = new AppOpenAdManager(this);
            this.adManager.loadAd(getResources().getString(R.string.open));
            // Wait up to 10 seconds for the app open ad before moving on
            this.adTimer = new CountDownTimer(10000L, 1000L) {
                @Override
                public void onTick(long milliseconds) {
                    // isAdAvailable and isShowingAd are static, so their state is shared across
                    // AppOpenAdManager instances.
                    if (AppOpenAdManager.isAdAvailable) {
                        if (!AppOpenAdManager.isShowingAd && adManager.appOpenAd != null) {
                            Log.d("mmmm", "Will show ad.");

                            AdShowCallback adShowCallback = new AdShowCallback(adManager);

                            adManager.appOpenAd.setFullScreenContentCallback(adShowCallback);
                            // The ad is shown on the manager's current activity rather than on
                            // this one.
                            adManager.appOpenAd.show(adManager.currentActivity);
                        } else {
                            Log.d("mmmm", "Can not show ad.");
                            adManager.loadAd(AppOpenAdManager.adUnitId);
                        }

                        // Cancelling also suppresses onFinish, so once an ad becomes available the
                        // timer no longer moves the screen on.
                        adTimer.cancel();
                        Log.d("mmmm", "ads is show");
                    }
                }

                @Override
                public void onFinish() {
                    // A tick that saw an ad cancelled the timer, so this runs only when no ad was
                    // shown. An ad that loaded after the last tick is skipped and the splash moves
                    // on.
                    if (!AppOpenAdManager.isShowingAd) {
                        nextScreen();
                    }

                }
            }.start();

        } else {
            Handler handler2 = new Handler();
            Runnable runnable2 = new Runnable() {
                @Override
                public void run() {
                    nextScreen();
                }
            };
            handler2.postDelayed(runnable2, 1000);
        }
    }

    /**
     * Two chained delays, 400 ms and then 1000 ms, start StartScreenRun about 1.4 seconds after
     * the call.
     */
    public final void nextScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new StartScreenRun(Splash_Activity.this), 1000);
            }
        }, 400);
    }

    /**
     * A static nested class holding only the activity passed in, with no implicit reference to an
     * outer instance.
     */
    private static class StartScreenRun implements Runnable {
        private final Activity activity;

        public StartScreenRun(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            Intent intent;
            // Without coarse location the user goes to App_Permissions_Activity; finishing the
            // splash keeps Back from returning to it.
            if (ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                intent = new Intent(this.activity, App_Permissions_Activity.class);
            } else {
                intent = new Intent(this.activity, StartUp_Activity.class);
            }

            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Sends the task to the background, finishes, then kills the process, so leaving from the
        // splash ends the app.
        this.moveTaskToBack(true);
        this.finish();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

}
