/*
 * Kotlin one-argument function that binds a count to
 * StoreSearchResultKeywordCandidateViewModel.combineStoreBookResults. On invoke it casts its
 * argument to a kotlin.Pair and returns what that method makes of the count and the pair.
 */
package com.lorvibex.presentation.store.search;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class StoreSearchResultKeywordCandidatePairFunction implements Function1 {
    public final int count;

    public StoreSearchResultKeywordCandidatePairFunction(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        return StoreSearchResultKeywordCandidateViewModel.combineStoreBookResults(this.count, (Pair) obj);
    }
}
