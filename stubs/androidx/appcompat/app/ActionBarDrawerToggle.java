// Stand-in for AndroidX's ActionBarDrawerToggle (appcompat is not on the class path): follows the drawer with its arrow; there is no action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    /** Where the toggle would show its icon. */
    public static class Delegate {
        /** Whether a navigation icon shows: never, as there is no action bar. */
        public boolean isNavigationVisible() {
            return false;
        }

        /** Sets the icon and its content description: there is no action bar to set them on. */
        public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        }
    }

    public final Delegate mActivityImpl = new Delegate();
    public final DrawerLayout mDrawerLayout;
    public final DrawerArrowDrawable mSlider = new DrawerArrowDrawable();
    /** Content descriptions for open and close: none here. */
    public final int mOpenDrawerContentDescRes = 0;
    public final int mCloseDrawerContentDescRes = 0;
    /** Set once the missing-icon warning is logged. */
    public boolean mWarnedForDisplayHomeAsUp;

    /**
     * This stub ignores the activity and takes no open or close description arguments, unlike
     * AndroidX, whose constructors take both and find the action bar through the activity.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        this.mDrawerLayout = drawerLayout;
    }

    /**
     * Sets the arrow's position: 0 closed, 1 open.
     */
    public void setPosition(float position) {
        mSlider.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0f);
    }
}
