// Stand-in for AndroidX's activity base class (shrunk name f.i_2): the screens use nothing beyond android.app.Activity.
package f;

import android.app.Activity;

/**
 * Base class of every screen.
 */
public class i_2 extends Activity {
}
