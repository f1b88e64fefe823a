/*
 * PairedDeviceAdapter calls it and then redraws every row, so the removal must happen inside the
 * call.
 */
package callbacks;

/**
 * Told the position of a paired-device row whose remove control was tapped.
 */
public interface DeviceRemovalCallback {
    void onDeviceRemoved(int position);
}
