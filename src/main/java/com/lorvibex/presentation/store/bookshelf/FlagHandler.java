/*
 * Kotlin function object that casts its argument to Boolean and returns what
 * BookStatusObserver$observeBookStatus$1.toIdleStatus gives for it.
 */
package com.lorvibex.presentation.store.bookshelf;

import kotlin.jvm.functions.Function1;

public final class FlagHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BookStatusObserver$observeBookStatus$1.toIdleStatus((Boolean) obj);
    }
}
