package com.drink.juice.cocktail.simulator.relax;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times in the device's time zone and locale.
 */
public final class TimeUtil {
    public String format(long millis, String pattern) {
        // Builds a new formatter per call, with the locale and time zone current at that moment.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
