/*
 * Cancels the dialog whose button was clicked; the button id is not read.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
