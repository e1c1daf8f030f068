package com.drink.juice.cocktail.simulator.relax;

import androidx.lifecycle.MutableLiveData;

/**
 * An observable current value that its owner sets; LiveData does the work.
 */
public class MutableValueFlow<T> extends MutableLiveData<T> {
    public MutableValueFlow(T value) {
        super(value);
    }
}
