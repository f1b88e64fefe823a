// Stand-in for AndroidX's ActionBarDrawerToggle (shrunk name f.b_2): follows the drawer with its arrow; there is no action bar.
package f;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import h.e_2;

public class b_2 implements DrawerLayout.a_2 {

    /** Where the toggle would show its icon. */
    public static class a_2 {
        /** Whether a navigation icon shows: never, as there is no action bar. */
        public boolean b() {
            return false;
        }

        /** Sets the icon and its content description: there is no action bar to set them on. */
        public void a(Drawable icon, int contentDescription) {
        }
    }

    public final a_2 a = new a_2();
    public final DrawerLayout b;
    public final e_2 c = new e_2();
    /** Content descriptions for open and close: none here. */
    public final int d = 0;
    public final int e = 0;
    /** Set once the missing-icon warning is logged. */
    public boolean f;

    public b_2(Activity activity, DrawerLayout drawerLayout) {
        this.b = drawerLayout;
    }

    /**
     * Sets the arrow's position: 0 closed, 1 open.
     */
    public void e(float position) {
        c.b(position);
    }

    @Override
    public void a(View drawer) {
        e(1.0f);
    }

    @Override
    public void b(View drawer) {
        e(0.0f);
    }
}
