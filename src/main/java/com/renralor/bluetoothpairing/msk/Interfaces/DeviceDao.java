/*
 * Room implements these methods as SQL on the DeviceEntry table. getAll returns rows with found
 * and bonded left false, since those fields are not stored. updatePairedDate matches on name
 * rather than on id.
 */
package com.renralor.bluetoothpairing.msk.Interfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import data.DeviceEntry;

/**
 * Queries on the saved devices.
 */
@Dao
public interface DeviceDao {
    @Query("SELECT * FROM DeviceEntry")
    List<DeviceEntry> getAll();

    @Insert
    void insert(DeviceEntry entry);

    /**
     * Sets the date of every entry saved under this name.
     */
    @Query("UPDATE DeviceEntry SET date = :date WHERE name = :name")
    void updatePairedDate(String date, String name);
}
