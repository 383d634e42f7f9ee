/*
 * Function object that binds a BookStatusObserver and a key string. Each call casts its argument
 * to Pair and returns BookStatusObserver.matchContentStatus for the observer, the key and that
 * pair.
 */
package com.lorvibex.presentation.store.bookshelf;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PairStatusHandler implements Function1 {
    public final BookStatusObserver observer;
    public final String key;

    public PairStatusHandler(BookStatusObserver observer, String key) {
        this.observer = observer;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BookStatusObserver.matchContentStatus(this.observer, this.key, (Pair) obj);
    }
}
