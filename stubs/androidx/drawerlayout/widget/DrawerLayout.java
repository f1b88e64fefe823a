// Stand-in for AndroidX's DrawerLayout (the served drawerlayout is not on the class path).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * A FrameLayout whose child laid out with layout_gravity start (or left) is the drawer. The
 * drawer stays hidden until it is opened.
 */
public class DrawerLayout extends FrameLayout {

    /** Told when a drawer opens or closes. */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    /** The listeners; null until the screen creates the list. */
    public List<DrawerListener> mListeners;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the child laid out with this (horizontal) gravity, or null.
     */
    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && (Gravity.getAbsoluteGravity(childGravity, getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK) == wanted) {
                return child;
            }
        }
        return null;
    }

    /**
     * Whether the drawer is open.
     */
    public boolean isDrawerOpen(View drawer) {
        // Visibility alone marks a drawer open here; AndroidX tracks its slide state instead.
        return drawer.getVisibility() == View.VISIBLE;
    }

    /**
     * Opens the drawer of this gravity.
     */
    public void openDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer != null && !isDrawerOpen(drawer)) {
            // The drawer appears at once by visibility, unlike AndroidX, which slides it in and
            // also calls onDrawerSlide and onDrawerStateChanged.
            drawer.setVisibility(View.VISIBLE);
            if (mListeners != null) {
                for (DrawerListener listener : mListeners) {
                    listener.onDrawerOpened(drawer);
                }
            }
        }
    }

    /**
     * Closes the drawer if it is open (there is no animation here).
     */
    public void closeDrawers() {
        // Only the start drawer is closed here, unlike AndroidX, whose closeDrawers closes every
        // drawer.
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer != null && isDrawerOpen(drawer)) {
            drawer.setVisibility(View.GONE);
            if (mListeners != null) {
                for (DrawerListener listener : mListeners) {
                    listener.onDrawerClosed(drawer);
                }
            }
        }
    }
}
