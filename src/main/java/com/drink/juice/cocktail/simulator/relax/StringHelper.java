package com.drink.juice.cocktail.simulator.relax;

public final class StringHelper {
    private StringHelper() {
    }

    /**
     * True for empty text and text of white space only.
     */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
