// Stand-in for AndroidX's DrawerArrowDrawable (shrunk name h.e_2): a plain Drawable that holds the arrow's position and draws nothing.
package h;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class e_2 extends Drawable {

    /** The arrow's position: 0 closed, 1 open. */
    public float a;

    public void b(float position) {
        a = position;
        invalidateSelf();
    }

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
