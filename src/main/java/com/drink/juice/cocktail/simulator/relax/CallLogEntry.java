/*
 * Immutable value of one call-log row read from the provider. equals and hashCode use the same six
 * fields, so entries that are equal by value also hash alike in sets and maps.
 */
package com.drink.juice.cocktail.simulator.relax;

import java.util.Objects;

/**
 * One call of the device's call log; entries are equal when all their fields are.
 */
public final class CallLogEntry {
    public final long id;
    public final String name;
    public final String number;
    public final long date;
    public final long duration;
    /**
     * Call type code from the provider; ResultUtilsKt maps such codes to an icon and a label.
     */
    public final int type;

    public CallLogEntry(long id, String name, String number, long date, long duration, int type) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.date = date;
        this.duration = duration;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CallLogEntry)) {
            return false;
        }
        CallLogEntry entry = (CallLogEntry) other;
        // Objects.equals lets name or number be null, as with rows that have no name.
        return id == entry.id && Objects.equals(name, entry.name) && Objects.equals(number, entry.number)
                && date == entry.date && duration == entry.duration && type == entry.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, number, date, duration, type);
    }
}
