/*
 * Gives a lazily created, synchronized singleton. isNight decides from the device clock's hour
 * alone, and the context argument is never used.
 */
package app.twilight;

import android.content.Context;

import java.util.Calendar;

/**
 * Tells day from night by the local time of day: night runs from 22:00 to 6:00.
 */
public class TwilightManager {

    private static TwilightManager instance;

    public static synchronized TwilightManager getInstance(Context context) {
        if (instance == null) {
            instance = new TwilightManager();
        }
        return instance;
    }

    public boolean isNight() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hour 5 counts as night and 6 as day; hour 21 is day and 22 is night.
        return hour < 6 || hour >= 22;
    }
}
