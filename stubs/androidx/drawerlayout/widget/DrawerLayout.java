// Stand-in for AndroidX's DrawerLayout (real name, shrunk members; the served drawerlayout is not on the class path).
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
    public interface a_2 {
        void a(View drawer);

        void b(View drawer);
    }

    /** The listeners; null until the screen creates the list. */
    public List<a_2> A;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = d(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the child laid out with this (horizontal) gravity, or null.
     */
    public View d(int gravity) {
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
    public boolean m(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    /**
     * Opens the drawer of this gravity.
     */
    public void p(int gravity) {
        View drawer = d(gravity);
        if (drawer != null && !m(drawer)) {
            drawer.setVisibility(View.VISIBLE);
            if (A != null) {
                for (a_2 listener : A) {
                    listener.a(drawer);
                }
            }
        }
    }

    /**
     * Closes the drawer if it is open (there is no animation here).
     */
    public void c(boolean animate) {
        View drawer = d(Gravity.START);
        if (drawer != null && m(drawer)) {
            drawer.setVisibility(View.GONE);
            if (A != null) {
                for (a_2 listener : A) {
                    listener.b(drawer);
                }
            }
        }
    }
}
