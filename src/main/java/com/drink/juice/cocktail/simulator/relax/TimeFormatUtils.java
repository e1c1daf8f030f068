/*
 * Formats epoch milliseconds with one shared yyyy-MM-dd HH:mm formatter, always on a 24-hour clock
 * whatever the device setting.
 */
package com.drink.juice.cocktail.simulator.relax;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatUtils {
    /**
     * The default locale is taken once, when the class loads.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    private TimeFormatUtils() {
    }

    public static String formatTime(long millis) {
        return DATE_FORMAT.format(new Date(millis));
    }
}
