package com.drink.juice.cocktail.simulator.relax;

public final class FlowFactory {
    private FlowFactory() {
    }

    public static <T> MutableValueFlow<T> mutableFlowOf(T value) {
        return new MutableValueFlow<>(value);
    }
}
