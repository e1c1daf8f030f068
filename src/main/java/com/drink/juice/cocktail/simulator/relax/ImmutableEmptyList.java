package com.drink.juice.cocktail.simulator.relax;

import java.util.Collections;
import java.util.List;

public final class ImmutableEmptyList {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = Collections.emptyList();

    private ImmutableEmptyList() {
    }
}
