/*
 * Plain mutable holder; the adapters read both fields directly at bind time.
 */
package models;

/**
 * A device's name and address as shown in a list row.
 */
public class PairedDevice {
    public String name;
    public String address;

    public PairedDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
