/*
 * Casts the single argument to StoreContentDetailEvent and forwards it to
 * ComposableSingletons$StoreContentDetailScreenKt$4.onEvent.
 */
package com.lorvibex.presentation.store.detail;

import kotlin.jvm.functions.Function1;

public final class StoreContentDetailEventLambda implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$StoreContentDetailScreenKt$4.onEvent((StoreContentDetailEvent) p0);
    }
}
