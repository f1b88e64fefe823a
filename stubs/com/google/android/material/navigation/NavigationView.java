// Stand-in for Material's NavigationView (real name, shrunk member; material is not on the class path): a FrameLayout holding the drawer's items as laid out.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {

    /** Item selection listener. */
    public interface a_2 {
    }

    private a_2 listener;

    public NavigationView(Context context) {
        super(context);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationItemSelectedListener(a_2 listener) {
        this.listener = listener;
    }
}
