package com.renralor.bluetoothpairing.msk.Native;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Native ad slot (my_template in the layouts). It keeps the ad and shows its headline.
 */
public class TemplateView extends FrameLayout {
    public i3.b_2 nativeAd;
    public final TextView headlineView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        addView(headlineView);
    }

    public final void setNativeAd(i3.b_2 nativeAd) {
        this.nativeAd = nativeAd;
        headlineView.setText(nativeAd.getHeadline());
    }
}
