package com.drink.juice.cocktail.simulator.relax;

/**
 * A queue of the map's tasks that runs at most maxConcurrent of them at once.
 */
public final class TaskQueue {
    public final int maxConcurrent;

    public TaskQueue(int maxConcurrent) {
        this.maxConcurrent = maxConcurrent;
    }
}
