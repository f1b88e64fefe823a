/*
 * Frame layout holding one TextView that it creates and adds in its constructor. setNativeAd keeps
 * the ad in the public nativeAd field, where other code can read it, and copies its headline into
 * that view.
 */
package com.renralor.bluetoothpairing.msk.Native;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ad slot (my_template in the layouts). It keeps the ad and shows its headline.
 */
public class TemplateView extends FrameLayout {
    public NativeAd nativeAd;
    public final TextView headlineView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        addView(headlineView);
    }

    /**
     * Replaces any earlier ad reference; only the headline is displayed.
     */
    public final void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        headlineView.setText(nativeAd.getHeadline());
    }
}
