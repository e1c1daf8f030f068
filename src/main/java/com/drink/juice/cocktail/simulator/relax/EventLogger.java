package com.drink.juice.cocktail.simulator.relax;

import android.util.Log;

/**
 * Stand-in for the analytics service, which is not rebuilt: each event is written to the log.
 */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(String event) {
        Log.i("EventLogger", event);
    }

    public static void logEventWithValue(String event, String value) {
        // Logged as "event: value" under the tag EventLogger, which is the form the tests match.
        Log.i("EventLogger", event + ": " + value);
    }
}
