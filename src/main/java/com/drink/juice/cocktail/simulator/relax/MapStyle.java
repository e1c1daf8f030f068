package com.drink.juice.cocktail.simulator.relax;

/**
 * The style of the friends' map.
 */
public enum MapStyle {
    /**
     * values() and ordinal() follow this order.
     */
    AUTOMATIC, TYPICAL, SATELLITE
}
