package com.lorvibex.presentation.free.search;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The two ints are fixed when this is constructed, while the pair changes with each call.
 */
public final class SearchResultPairMapper implements Function1 {
    public final int firstValue;
    public final int secondValue;

    public SearchResultPairMapper(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    // Passes the captured values and the emitted pair on to the view model.
    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Pair throws ClassCastException.
        Pair pair = (Pair) obj;
        return FreeBookSearchResultViewModel.combineSearchResults(firstValue, secondValue, pair);
    }
}
