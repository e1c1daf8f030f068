package com.drink.juice.cocktail.simulator.relax;

/**
 * The map's task queue; this version only creates it, with how many tasks may run at once.
 */
public final class TaskQueue {
    public final int maxConcurrent;

    /**
     * Stored as given; nothing here checks that it is positive.
     */
    public TaskQueue(int maxConcurrent) {
        this.maxConcurrent = maxConcurrent;
    }
}
