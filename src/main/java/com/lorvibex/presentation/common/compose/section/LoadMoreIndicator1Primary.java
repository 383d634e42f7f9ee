/*
 * Stateless Function0 whose invoke returns the result of
 * ComposableSingletons$LoadMoreIndicatorKt$1.emptyRetryAction unchanged.
 */
package com.lorvibex.presentation.common.compose.section;

import kotlin.jvm.functions.Function0;

public final class LoadMoreIndicator1Primary
        implements Function0 {

    public LoadMoreIndicator1Primary() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$LoadMoreIndicatorKt$1.emptyRetryAction();
    }
}
