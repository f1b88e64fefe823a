/*
 * A single shared, stateless handler that cancels the dialog whose button was clicked, whichever
 * button it was.
 */
package app.bluetooth;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
