package com.drink.juice.cocktail.simulator.relax;

import java.util.Collection;

import kotlin.jvm.internal.TypeIntrinsics;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The same collection, as a mutable one; kotlin-stdlib's TypeIntrinsics refuses a read-only
     * Kotlin collection.
     */
    @SuppressWarnings("unchecked")
    public static <T> Collection<T> asMutableCollection(Collection<T> collection) {
        return TypeIntrinsics.asMutableCollection(collection);
    }
}
