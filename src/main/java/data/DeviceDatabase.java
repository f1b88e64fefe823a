/*
 * Lazily builds the Room database named device_database on the first call and returns that same
 * instance afterward. synchronized ensures that concurrent first calls build only one instance,
 * and the application context is used so no activity is held.
 */
package data;

import android.content.Context;

import androidx.room.Room;

import com.renralor.bluetoothpairing.msk.Interfaces.DatabaseInstance;

/**
 * Gives the one history database of the process. Queries may run on the main thread, since the
 * screens query there.
 */
public final class DeviceDatabase {
    private static DatabaseInstance instance;

    public static synchronized DatabaseInstance getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseInstance.class, "device_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
