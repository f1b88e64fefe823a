/*
 * Home screen that wires the side drawer, menu rows and four cards, loads a native ad into a
 * container revealed only when an ad arrives, and keeps a Bluetooth icon in step through a
 * receiver registered at the end of onCreate and released in onDestroy. On some API levels the
 * scan, history and paired cards bounce, wait 300 ms and fill a permissionRequest from c_2.b with
 * a permission list and a callback that checks permissions, Bluetooth and location in turn.
 * Otherwise scan and history use the dialogs below, and paired opens directly. Scan and paired
 * launch through launchWithInterstitial, history and settings through MyApp.openActivity.
 */
package com.renralor.bluetoothpairing.msk.NewActivities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import ads.InterstitialCallback;

import anim.BounceAnimationInterpolator;

import app.bluetooth.BluetoothScanner;

import app.listeners.BluetoothEnableListener;
import app.listeners.ComingSoonListener;
import app.listeners.DialogCancelListener;
import app.listeners.DialogDismissListener;
import app.listeners.LocationSettingsListener;
import listeners.MenuItem5Listener;
import app.listeners.StartupActionListener;
import app.listeners.StartupRequestListener;

import b3.d3_2;
import b3.e3_2;
import b3.g0_2;
import b3.j_2;
import b3.n_2;
import b3.o_2;
import b3.p;

import com.renralor.bluetoothpairing.msk.MyApp;
import com.renralor.bluetoothpairing.msk.Native.TemplateView;
import com.renralor.bluetoothpairing.msk.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;

import d4.ba0;
import d4.g10;
import d4.z30;

import r5.c_2;

import java.util.ArrayList;

public class StartUp_Activity extends Activity {
    public RelativeLayout menuItem1, menuItem2, menuItem5, menuItem6;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public CardView scanCard, historyCard, pairedCard;
    public ImageView btStatusIcon;
    public ActionBarDrawerToggle drawerToggle;
    public ImageView navButton;


    /**
     * Used only by the check chain in the card callbacks and startAlreadyPairedFlow: permission
     * check and request, Bluetooth enabled check and enable request, and location check and its
     * dialog.
     */
    public BluetoothScanner permissionHelper = new BluetoothScanner();

    /**
     * Only the final STATE_OFF and STATE_ON states change the icon; the turning-on and turning-off
     * states fall through the switch and leave it as is. btStatusIcon is assigned in onCreate
     * before this receiver is registered, so it is set by the time a broadcast arrives.
     */
    public final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // ERROR is the default when the extra is missing; it matches neither case, so the
                // icon is left unchanged.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        btStatusIcon.setImageResource(R.drawable.ic_bluetooth_close_o);
                        break;
                    case BluetoothAdapter.STATE_ON:
                        btStatusIcon.setImageResource(R.drawable.bt_on);
                        break;
                }
            }
        }
    };

    /**
     * With a loaded interstitial in MyApp, the intent goes to an InterstitialCallback and the ad
     * is shown instead of the activity being started here. With none, the activity starts at once
     * with request code 0, which onActivityResult ignores because it only acts on 42.
     */
    public final void launchWithInterstitial(Intent intent) {
        InterstitialAd ad = MyApp.interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new InterstitialCallback(StartUp_Activity.this, intent));
            MyApp.interstitialAd.show(StartUp_Activity.this);
        } else {
            startActivityForResult(intent, 0);
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);


        Window window = getWindow();
        // Clearing the translucent flag and letting the window draw system bar backgrounds is
        // needed for the status bar color set next to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_scan));


        // Native ad: build the loader and show the template once an ad arrives
        final LinearLayout natively = findViewById(R.id.natively);
        String adUnitId = getApplication().getString(R.string.nativead);
        n_2 adClientFactory = p.f.b;
        g10 adapterCreator = new g10();
        o_2 loaderBuilderCall = new j_2(adClientFactory, this, adUnitId, adapterCreator);
        g0_2 adLoaderBuilder = (g0_2) loaderBuilderCall.d(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd nativeAd) {
                TemplateView templateView = findViewById(R.id.my_template);
                // The ad container is only sized and made visible once a
                // native ad has loaded.
                natively.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                natively.setVisibility(View.VISIBLE);
                templateView.setNativeAd(nativeAd);
            }
        };
        // If attaching the listener fails, the exception goes to ba0.h and setup goes on; no
        // listener then reveals the container, so it stays as the layout left it.
        try {
            adLoaderBuilder.o2(new z30(nativeAdListener));
        } catch (RemoteException e) {
            ba0.h("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        try {
            // A RemoteException while building falls back to a loader made from d3_2 and e3_2, so
            // loadAd below always has a loader to call.
            adLoader = new AdLoader(this, adLoaderBuilder.a());
        } catch (RemoteException e) {
            ba0.e("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new d3_2(new e3_2()));
        }
        adLoader.loadAd(new AdRequest(new AdRequest.Builder()));


        // The navigation bar takes the same button_scan color as the status bar above.
        getWindow().setNavigationBarColor(getResources().getColor(R.color.button_scan));


        drawerLayout = findViewById(R.id.DrawerLayout);
        navigationView = findViewById(R.id.SideNavigation);
        navButton = findViewById(R.id.nav_btn);

        menuItem1 = findViewById(R.id.menu_item1);
        menuItem2 = findViewById(R.id.menu_item2);
        menuItem5 = findViewById(R.id.menu_item5);
        menuItem6 = findViewById(R.id.menu_item6);

        // Each menu row's listener gets this activity; what each row does lives in its listener
        // class.
        menuItem1.setOnClickListener(new StartupActionListener(this));
        menuItem2.setOnClickListener(new StartupRequestListener(this));
        menuItem5.setOnClickListener(new MenuItem5Listener(this));
        menuItem6.setOnClickListener(new ComingSoonListener(this));

        // The toggle is appended straight to the drawer's listener list, creating the list on
        // first use, so it receives the drawer's slide and open/close events.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout);
        if (drawerLayout.mListeners == null) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add(drawerToggle);

        boolean isDrawerOpen = false;
        // The indicator is synced to whether the start-side drawer
        // is open right now: 1.0 if open, 0.0 if closed.
        View startDrawer = drawerToggle.mDrawerLayout.findDrawerWithGravity(Gravity.START);
        if (startDrawer != null) {
            isDrawerOpen = drawerToggle.mDrawerLayout.isDrawerOpen(startDrawer);
        }

        drawerToggle.setPosition(isDrawerOpen ? 1.0f : 0.0f);
        // The start drawer is looked up a second time here for the content description choice
        // below.
        View startDrawerForDescription = drawerToggle.mDrawerLayout.findDrawerWithGravity(Gravity.START);


        // Picks the close description when the start drawer is open and the open one otherwise.
        // The choice is passed along with the drawable below.
        int contentDescRes = (startDrawerForDescription != null ? drawerToggle.mDrawerLayout.isDrawerOpen(startDrawerForDescription) : false) ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes;
        // Setting mWarnedForDisplayHomeAsUp means this warning is logged at most once per toggle.
        if (!drawerToggle.mWarnedForDisplayHomeAsUp && !drawerToggle.mActivityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.mWarnedForDisplayHomeAsUp = true;
        }
        // Hands the toggle's slider drawable and the chosen description to the activity delegate,
        // so the indicator and its accessibility text match the drawer state found above.
        drawerToggle.mActivityImpl.setActionBarUpIndicator(drawerToggle.mSlider, contentDescRes);
        // Raising the NavigationView above its siblings keeps it drawn on top and first to receive
        // touches while open.
        navigationView.bringToFront();
        navigationView.setNavigationItemSelectedListener(new DrawerNavigationListener());


        navButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the left-gravity drawer, while the toggle setup above looks up START; they
                // are the same drawer in left-to-right layouts.
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        BluetoothAdapter.getDefaultAdapter();

        // This bounce plays on a card only when it takes the delayed permission path below.
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        BounceAnimationInterpolator interpolator = new BounceAnimationInterpolator();
        animation.setInterpolator(interpolator);

        AnimationUtils.loadAnimation(this, R.anim.view_push);

        btStatusIcon = findViewById(R.id.btstatus);
        ImageView rate = findViewById(R.id.like_btn);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
        // Sets the starting icon; with no default adapter the icon stays as the layout defines it
        // and the tap handler below does nothing.
        final BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter != null) {
            if (!btAdapter.isEnabled()) {
                btStatusIcon.setImageResource(R.drawable.ic_bluetooth_close_o);
            } else {
                btStatusIcon.setImageResource(R.drawable.bt_on);
            }
        }

        btStatusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btAdapter == null) {
                    return;
                }
                if (!btAdapter.isEnabled()) {
                    // enable() returns before Bluetooth is on, so the icon changes later, when the
                    // receiver sees STATE_ON; disable() below likewise updates it on STATE_OFF.
                    btAdapter.enable();
                    Toast.makeText(StartUp_Activity.this, "Enabling Bluetooth...", Toast.LENGTH_SHORT).show();

                    return;
                }
                btAdapter.disable();
                Toast.makeText(StartUp_Activity.this, "Bluetooth Disable", Toast.LENGTH_SHORT).show();

            }
        });


        // Ids and cards don't pair by number: cd3 is history and cd2 is paired.
        scanCard = findViewById(R.id.cd1);
        historyCard = findViewById(R.id.cd3);
        pairedCard = findViewById(R.id.cd2);

        CardView settingsCard = findViewById(R.id.cd4);

        settingsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(StartUp_Activity.this, My_Settings_Activity.class);
                // Settings opens with no permission, Bluetooth or location checks.
                MyApp.openActivity(StartUp_Activity.this, intent);
            }
        });


        scanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check the version of the Android device you're using
                int apiLevel = Build.VERSION.SDK_INT;
                // Only API 29 and 30 take the delayed permission path; API 28 or 31, for example,
                // goes to the dialog branch.
                if (apiLevel == Build.VERSION_CODES.R || apiLevel == Build.VERSION_CODES.Q) {
                    v.startAnimation(animation);
                    // A no-argument Handler binds to the looper of this click's thread, the main
                    // thread, so the runnable runs there after 300 ms, once the bounce has
                    // started.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            c_2.a_2 permissionRequest = c_2.b(StartUp_Activity.this);
                            // Each card sets the same four permissions in field b and its callback
                            // in field a, then calls a() on the request.
                            permissionRequest.b = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH,
                                    Manifest.permission.BLUETOOTH_ADMIN
                            };
                            // Only the callback's a() does work; its b() is empty. The same check
                            // chain appears in historyCard and startAlreadyPairedFlow, so a change
                            // to the order or the checks belongs in all three.
                            permissionRequest.a = new r5.b_2() {
                                @Override
                                public final void a() {
                                    // The checks run in a fixed order: permissions, Bluetooth,
                                    // location. The first one that fails runs its request and
                                    // stops. The scanner opens only when all three pass.
                                    if (!permissionHelper.hasBluetoothPermissions(StartUp_Activity.this)) {
                                        permissionHelper.requestBluetoothPermissions(StartUp_Activity.this);
                                    } else if (!permissionHelper.isBluetoothEnabled()) {
                                        permissionHelper.requestEnableBluetooth(StartUp_Activity.this);
                                    } else if (!permissionHelper.isLocationEnabled(StartUp_Activity.this)) {
                                        permissionHelper.showLocationDisabledDialog(StartUp_Activity.this);
                                    } else {
                                        Intent intent = new Intent(StartUp_Activity.this, Main_Scanning_Activity.class);
                                        launchWithInterstitial(intent);
                                    }
                                }

                                @Override
                                public final void b() {
                                }
                            };
                            permissionRequest.a();
                        }
                    }, 300);

                } else {
                    // Outside API 29 and 30 location is checked before Bluetooth, the reverse of
                    // the callback chain. For example, with both off, one tap shows only the
                    // location dialog; a second tap after enabling location shows the Bluetooth
                    // dialog.
                    boolean isEnabled = isLocationEnabled(StartUp_Activity.this);
                    if (!isEnabled) {
                        showLocationDialog(StartUp_Activity.this);
                    } else {
                        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        // A device without a default adapter gets no dialog here and stays on
                        // this screen.
                        if (mBluetoothAdapter == null) {
                            return;
                        }
                        if (!mBluetoothAdapter.isEnabled()) {
                            showBluetoothDialog(StartUp_Activity.this);
                        } else {
                            Intent intent = new Intent(StartUp_Activity.this, Main_Scanning_Activity.class);
                            launchWithInterstitial(intent);
                        }
                    }
                }
            }

        });

        // Same flow as scanCard, but the permission path applies only on API 30. History opens
        // through MyApp.openActivity, not through the interstitial.
        historyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int apiLevel = Build.VERSION.SDK_INT;
                // Unlike scanCard, only API 30 takes the permission path here; API 29 goes to the
                // dialog branch.
                if (apiLevel == Build.VERSION_CODES.R) {
                    v.startAnimation(animation);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            c_2.a_2 permissionRequest = c_2.b(StartUp_Activity.this);

                            permissionRequest.b = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH,
                                    Manifest.permission.BLUETOOTH_ADMIN
                            };
                            permissionRequest.a = new r5.b_2() {
                                @Override
                                public final void a() {
                                    if (!permissionHelper.hasBluetoothPermissions(StartUp_Activity.this)) {
                                        permissionHelper.requestBluetoothPermissions(StartUp_Activity.this);
                                    } else if (!permissionHelper.isBluetoothEnabled()) {
                                        permissionHelper.requestEnableBluetooth(StartUp_Activity.this);
                                    } else if (!permissionHelper.isLocationEnabled(StartUp_Activity.this)) {
                                        permissionHelper.showLocationDisabledDialog(StartUp_Activity.this);
                                    } else {
                                        Intent intent = new Intent(StartUp_Activity.this, History_Activtiy.class);
                                        // Both branches open history through MyApp.openActivity,
                                        // never through launchWithInterstitial.
                                        MyApp.openActivity(StartUp_Activity.this, intent);
                                    }
                                }

                                @Override
                                public final void b() {
                                }
                            };
                            permissionRequest.a();
                        }
                    }, 300);
                    }else{
                    boolean isEnabled = isLocationEnabled(StartUp_Activity.this);
                    if (!isEnabled) {
                        showLocationDialog(StartUp_Activity.this);
                    } else {
                        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        if (mBluetoothAdapter == null) {
                            return;
                        }
                        if (!mBluetoothAdapter.isEnabled()) {
                            showBluetoothDialog(StartUp_Activity.this);
                        } else {
                            Intent intent = new Intent(StartUp_Activity.this, History_Activtiy.class);
                            MyApp.openActivity(StartUp_Activity.this, intent);
                        }
                    }
                }
            }
        });

        pairedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int apiLevel = Build.VERSION.SDK_INT;
                if (apiLevel == Build.VERSION_CODES.R) {
                    v.startAnimation(animation);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            c_2.a_2 permissionRequest = c_2.b(StartUp_Activity.this);

                            permissionRequest.b = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH,
                                    Manifest.permission.BLUETOOTH_ADMIN
                            };
                            permissionRequest.a = new r5.b_2() {
                                @Override
                                public final void a() {
                                    // startAlreadyPairedFlow runs the same permission, Bluetooth
                                    // and location chain, then uses the interstitial launcher.
                                    startAlreadyPairedFlow(StartUp_Activity.this);
                                }

                                @Override
                                public final void b() {
                                }
                            };
                            permissionRequest.a();
                        }
                    }, 300);
                }else {
                    // Outside API 30 the paired list opens with no permission, Bluetooth or
                    // location check.
                    Intent intent = new Intent(StartUp_Activity.this, Already_Paired_Activity.class);
                    launchWithInterstitial(intent);

                }
            }
        });

        final IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registration here pairs with unregisterReceiver in onDestroy; unregistering a receiver
        // that was never registered throws IllegalArgumentException, so the two must stay
        // together.
        super.registerReceiver(bluetoothStateReceiver, intentFilter);
    }


    /**
     * Not cancelable, so back and outside taps don't close it and the user must choose. Yes hands
     * the activity to LocationSettingsListener, and No goes to DialogDismissListener.
     */
    public static void showLocationDialog(StartUp_Activity startUp_activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(startUp_activity);
        builder.setMessage("Your Location seems to be disabled, this feature require it, do you want to enable?")
                .setCancelable(false)
                .setPositiveButton("Yes", new LocationSettingsListener(startUp_activity))
                .setNegativeButton("No", new DialogDismissListener());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same shape as the location dialog: Yes goes to BluetoothEnableListener with the activity,
     * and No goes to DialogCancelListener.
     */
    public static void showBluetoothDialog(StartUp_Activity startUp_activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(startUp_activity);
        builder.setMessage("Your Bluetooth seems to be disabled, this feature requires it, do you want to enable?")
                .setCancelable(false)
                .setPositiveButton("Yes", new BluetoothEnableListener(startUp_activity))
                .setNegativeButton("No", new DialogCancelListener());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Static, so callbacks pass the activity in. Each check that fails runs its request or dialog
     * and ends the call, and the paired screen is launched only when all three pass.
     */
    public static void startAlreadyPairedFlow(StartUp_Activity startUp_activity) {
        if (!startUp_activity.permissionHelper.hasBluetoothPermissions(startUp_activity)) {
            startUp_activity.permissionHelper.requestBluetoothPermissions(startUp_activity);
        } else if (!startUp_activity.permissionHelper.isBluetoothEnabled()) {
            startUp_activity.permissionHelper.requestEnableBluetooth(startUp_activity);
        } else if (!startUp_activity.permissionHelper.isLocationEnabled(startUp_activity)) {
            startUp_activity.permissionHelper.showLocationDisabledDialog(startUp_activity);
        } else {
            Intent intent = new Intent(startUp_activity, Already_Paired_Activity.class);
            startUp_activity.launchWithInterstitial(intent);
        }
    }

    /**
     * From API 28 the LocationManager answers directly. Below it, LOCATION_MODE is read with a
     * default of 0 (off), so a missing setting counts as disabled while any mode such as 3 counts
     * as enabled. The Boolean is unboxed at the call sites.
     */
    public static Boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isLocationEnabled();
        } else {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, 0) != 0;
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 42 is handled; results from launchWithInterstitial's code 0 return
        // here.
        if (requestCode != 42) {
            return;
        }
        // RESULT_CANCELED is 0 and RESULT_OK is -1, so this matches cancel (0) and user codes such
        // as 1, but not OK. The timer then runs for 120 seconds.
        if (resultCode >= RESULT_CANCELED) {
            new ResultCountdownTimer().start();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered at the end of onCreate.
        unregisterReceiver(this.bluetoothStateReceiver);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
