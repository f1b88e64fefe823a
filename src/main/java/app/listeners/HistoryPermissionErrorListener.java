/*
 * Reports a failed Dexter permission request on the history screen as a generic toast; the
 * DexterError is neither shown nor logged, and nothing is retried.
 */
package app.listeners;

import android.widget.Toast;

import com.renralor.bluetoothpairing.msk.NewActivities.History_Activtiy;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class HistoryPermissionErrorListener implements PermissionRequestErrorListener {
    public final History_Activtiy activity;

    public HistoryPermissionErrorListener(History_Activtiy activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(DexterError error) {
        Toast.makeText(activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
