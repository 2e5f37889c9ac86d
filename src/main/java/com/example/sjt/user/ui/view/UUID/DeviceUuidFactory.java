/*
 * Keeps one UUID per installation in a static field shared by all instances. The first constructor
 * call reads the id from a private preferences file, or makes and saves a new one. Later
 * constructions do nothing.
 */
package com.example.sjt.user.ui.view.UUID;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A UUID for this installation: made once, kept in SharedPreferences, and the same on every later
 * start. Constructing the factory loads it; getUuid() returns it.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";

    /**
     * Volatile so a thread checking outside the lock sees a fully set value.
     */
    private static volatile UUID uuid;

    public DeviceUuidFactory(Context context) {
        if (uuid == null) {
            // The second null check under the lock stops two threads from both making an id.
            synchronized (DeviceUuidFactory.class) {
                if (uuid == null) {
                    // The application context is used so no Activity is held.
                    SharedPreferences prefs = context.getApplicationContext()
                            .getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                    String id = prefs.getString(PREFS_DEVICE_ID, null);
                    if (id == null) {
                        id = UUID.randomUUID().toString();
                        // apply saves in the background; the value in memory is used right away.
                        prefs.edit().putString(PREFS_DEVICE_ID, id).apply();
                    }
                    uuid = UUID.fromString(id);
                }
            }
        }
    }

    /** The device UUID; null until a DeviceUuidFactory has been constructed. */
    public static UUID getUuid() {
        return uuid;
    }
}
