/*
 * DeviceAdapter calls it with the position read when a row is tapped.
 */
package n2;

/**
 * Told the position of a tapped row in the scan list.
 */
public interface DeviceRemovalCallback {
    void onDeviceClicked(int position);
}
