package com.drink.juice.cocktail.simulator.relax;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * A read-only view of a MutableValueFlow: its observers see each value that the source takes.
 */
public class ReadOnlyValueFlow<T> extends LiveData<T> {
    private final LiveData<T> source;
    private final Observer<T> forward = this::setValue;

    public ReadOnlyValueFlow(LiveData<T> source) {
        this.source = source;
    }

    @Override
    protected void onActive() {
        source.observeForever(forward);
    }

    @Override
    protected void onInactive() {
        source.removeObserver(forward);
    }
}
