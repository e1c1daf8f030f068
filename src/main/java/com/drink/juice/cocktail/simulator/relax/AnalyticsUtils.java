package com.drink.juice.cocktail.simulator.relax;

/**
 * Stand-in for the analytics service, which is not rebuilt: EventLogger writes each event to the
 * log.
 */
public final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    /**
     * The event goes to EventLogger and is logged as "event: value".
     */
    public static void logEvent(String event, String value) {
        EventLogger.logEventWithValue(event, value);
    }
}
