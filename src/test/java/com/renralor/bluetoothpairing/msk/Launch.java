/*
 * Runs as a tool: it picks a start intent, then builds each of the app's activities in turn under
 * Robolectric, letting each one's delayed work run before reading the activity it started next.
 * When the chain ends, it walks the front activity's view tree for shown texts and renders the
 * decor view into a PNG file. The loop and the output share one variable, the last activity built,
 * so the loop must run at least once.
 */
package com.renralor.bluetoothpairing.msk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command's host (not a test: surefire's default includes leave it out). Starts the
 * manifest's launcher activity, or the one named by -Dactivity, as a launcher does, follows the
 * app's own screens it starts by itself (stopping at any other activity, such as Dexter's), then
 * prints the screen in front with its visible texts and writes its picture to target/screen.png
 * (or -Dscreenshot).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launch {

    @Test
    public void launch() throws Exception {
        // With no activity property the package's launcher intent is used; otherwise the named
        // class is started directly, so the name must be fully qualified for Class.forName to find
        // it.
        String name = System.getProperty("activity");
        Intent intent = name == null
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.renralor.bluetoothpairing.msk")
                : new Intent().setClassName("com.renralor.bluetoothpairing.msk", name);
        Activity activity = null;
        // At most five hops; the chain also stops on a null intent, on an implicit intent with no
        // component, or on a class outside the app's package.
        for (int hop = 0; intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().startsWith("com.renralor.bluetoothpairing.msk") && hop < 5; hop++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Twelve seconds of simulated time let posted and delayed work, such as a splash
            // timer, run before the next start is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
            // Takes and removes the next activity this one started; null ends the loop and leaves
            // the current activity as the one shown.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // The size comes from the decor view's layout, which setup() performs on the 360 by 640 dp
        // screen set by the qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("screenshot", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file);
    }

    /**
     * Visits depth first, parent before children; isShown() is false when the view or any ancestor
     * is not visible, so a hidden group's whole subtree is skipped, and empty texts are left out.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
