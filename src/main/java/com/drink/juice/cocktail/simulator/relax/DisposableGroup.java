package com.drink.juice.cocktail.simulator.relax;

import java.util.ArrayList;
import java.util.List;

/**
 * Releases the resources added to it, once, when it is disposed.
 */
public final class DisposableGroup {
    private final List<Runnable> disposers = new ArrayList<>();

    public void add(Runnable disposer) {
        disposers.add(disposer);
    }

    /**
     * Runs the disposers in the order they were added, then clears them, so a second dispose runs
     * none. An exception stops the loop before the clear.
     */
    public void dispose() {
        for (Runnable disposer : disposers) {
            disposer.run();
        }
        disposers.clear();
    }
}
