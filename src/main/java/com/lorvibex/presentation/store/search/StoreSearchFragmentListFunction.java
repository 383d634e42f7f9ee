/*
 * Kotlin one-argument function that keeps a position. On invoke it casts its argument to a List
 * and returns what StoreSearchFragment.onItemsLoaded makes of the position and that list.
 */
package com.lorvibex.presentation.store.search;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StoreSearchFragmentListFunction implements Function1 {
    public final int position;

    public StoreSearchFragmentListFunction(int position) {
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        return StoreSearchFragment.onItemsLoaded(this.position, (List) obj);
    }
}
