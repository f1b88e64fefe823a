/*
 * Room generates the implementation; deviceDao gives access to the single DeviceEntry table, at
 * schema version 1 with no schema export.
 */
package com.renralor.bluetoothpairing.msk.Interfaces;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import data.DeviceEntry;

/**
 * The Room database of saved devices.
 */
@Database(entities = {DeviceEntry.class}, version = 1, exportSchema = false)
public abstract class DatabaseInstance extends RoomDatabase {
    public abstract DeviceDao deviceDao();
}
