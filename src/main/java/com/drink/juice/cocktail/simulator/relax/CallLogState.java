package com.drink.juice.cocktail.simulator.relax;

import java.util.ArrayList;
import java.util.List;

/**
 * The calls that one load of the call log found, newest first; new CallLogState(0) is the empty
 * state.
 */
public final class CallLogState {
    /**
     * The list is mutable; a load fills it before publishing the state.
     */
    public final List<CallLogEntry> entries;

    public CallLogState(int capacity) {
        this.entries = new ArrayList<>(capacity);
    }
}
