/*
 * Holds the key of the flag that CallLogActivity reads before showing the theme dialog.
 */
package com.drink.juice.cocktail.simulator.relax;

public final class PreferenceKeys {
    public static final String CALLER_ID_THEME_RECOMMEND_SHOWN = "caller_id_theme_recommend_shown";

    private PreferenceKeys() {
    }
}
