// Stand-in for Material's NavigationView (material is not on the class path): a FrameLayout holding the drawer's items as laid out.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {

    /** Item selection listener. */
    public interface OnNavigationItemSelectedListener {
    }

    /**
     * Never called here, unlike Material, which calls it when a menu item is tapped.
     */
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context) {
        super(context);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
