// Stand-in for AndroidX's DrawerArrowDrawable (appcompat is not on the class path): a plain Drawable that draws nothing.
package androidx.appcompat.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {

    /** Sets the arrow's position (0 closed, 1 open): there is no arrow to draw, so it only invalidates. */
    public void setProgress(float progress) {
        invalidateSelf();
    }

    /**
     * Draws nothing in this stub, unlike AndroidX, which paints the menu-to-arrow icon.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
