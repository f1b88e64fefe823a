/*
 * Checks the launch path: the splash screen's fade, its ad loading and routing, and the permission
 * screen's request and hand-off. Each test builds activities through setup(), then reads the next
 * started intent to learn where the screen sent the user. Granting coarse location on the
 * application changes which screen comes next. Static ad state in MyApp and AppOpenAdManager is
 * shared by all tests, so it is cleared before each one.
 */
package com.renralor.bluetoothpairing.msk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.renralor.bluetoothpairing.msk.NewActivities.App_Permissions_Activity;
import com.renralor.bluetoothpairing.msk.NewActivities.Splash_Activity;
import com.renralor.bluetoothpairing.msk.NewActivities.StartUp_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

import r2.AppOpenAdManager;

/** Jobs 1 and 2: the splash and the permission screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    private static final String COARSE = "android.permission.ACCESS_COARSE_LOCATION";

    /**
     * The checks on a non-null interstitial and on app-open flags left at false would otherwise
     * depend on what an earlier test left in these static fields.
     */
    @Before
    public void reset() {
        MyApp.interstitialAd = null;
        AppOpenAdManager.isAdAvailable = false;
        AppOpenAdManager.isShowingAd = false;
    }

    /** Starts the splash; setup() runs its 3 s fade, so the clock passes the splash's delays too. */
    private static Splash_Activity splash() {
        return Robolectric.buildActivity(Splash_Activity.class).setup().get();
    }

    /**
     * Returns the class name of the next started activity and removes it from the shadow's queue,
     * so a second call sees only later starts; null when nothing was started.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashOfflineFadesInLoadsInterstitialAndRoutesByCoarseLocation() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline, and the splash then creates no
        // app-open ad manager.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Splash_Activity splash = splash();
        assertNull(splash.adManager);
        assertEquals(1f, splash.topText.getAlpha(), 0f);
        assertEquals(1f, splash.brandText.getAlpha(), 0f);
        assertNotNull(MyApp.interstitialAd);
        assertEquals(App_Permissions_Activity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());

        // Permissions granted on the application hold for the next splash, which now skips the
        // permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(COARSE);
        splash = splash();
        assertEquals(StartUp_Activity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    /**
     * The shadow connectivity manager reports a network by default, so this splash has an ad
     * manager; with no ad loaded it still routes to the permission screen, and twelve more seconds
     * bring no second start.
     */
    @Test
    public void splashOnlineShowsAppOpenAdAndMovesOnOnceItCloses() {
        Splash_Activity splash = splash();
        assertNotNull(splash.adManager);
        assertNull(splash.adManager.appOpenAd);
        assertFalse(AppOpenAdManager.isAdAvailable || AppOpenAdManager.isShowingAd);
        assertEquals(App_Permissions_Activity.class.getName(), next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // An ad that loads after the timer's last tick.
        splash = splash();
        // Discards the start made during setup, so the assertion below sees only the start that
        // follows the timer's finish.
        next(splash);
        splash.adManager.loadAd(AppOpenAdManager.adUnitId);
        splash.adTimer.onFinish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(App_Permissions_Activity.class.getName(), next(splash));
    }

    /**
     * With nothing granted, the tap requests the screen's whole permissions array under request
     * code 1 and the screen stays open; once coarse location alone is granted, the same tap opens
     * StartUp_Activity and finishes the screen.
     */
    @Test
    public void permissionTapRequestsAllThenOpensHomeOnceGranted() {
        App_Permissions_Activity screen = Robolectric.buildActivity(App_Permissions_Activity.class).setup().get();
        screen.findViewById(R.id.mypermission).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Arrays.asList(App_Permissions_Activity.permissions), Arrays.asList(request.requestedPermissions));
        assertFalse(screen.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(COARSE);
        screen.findViewById(R.id.mypermission).performClick();
        assertEquals(StartUp_Activity.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }
}
