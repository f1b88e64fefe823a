/*
 * Row type of the DeviceEntry table. The four strings are stored exactly as given; date is plain
 * text in whatever format the caller wrote, so it compares as text, not as a time.
 */
package data;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A paired device saved in the history database. found and bonded are in-memory flags set from
 * the current discovery and are not stored.
 */
@Entity
public class DeviceEntry {
    /**
     * autoGenerate treats 0 as unset, so every entry built by the constructor gets a fresh key on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String address;
    public String date;
    public String type;
    @Ignore
    public boolean found;
    @Ignore
    public boolean bonded;

    public DeviceEntry(String name, String address, String date, String type) {
        this.name = name;
        this.address = address;
        this.date = date;
        this.type = type;
    }
}
