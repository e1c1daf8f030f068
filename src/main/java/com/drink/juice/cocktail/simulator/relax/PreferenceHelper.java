/*
 * Opens one private preferences file named after the package and writes single values to it.
 */
package com.drink.juice.cocktail.simulator.relax;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences.
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        // Booleans keep their type; any other value is stored as text, so 3 is read back with
        // getString as "3", and null as "null".
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
