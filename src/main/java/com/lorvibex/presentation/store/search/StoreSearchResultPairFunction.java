/*
 * Kotlin one-argument function that stores a count. On invoke it casts its argument to a
 * kotlin.Pair and returns StoreSearchResultViewModel.combineStoreBookResults(count, pair).
 */
package com.lorvibex.presentation.store.search;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class StoreSearchResultPairFunction implements Function1 {
    public final int count;

    public StoreSearchResultPairFunction(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        return StoreSearchResultViewModel.combineStoreBookResults(this.count, (Pair) obj);
    }
}
