/*
 * Stateless Function0 whose invoke returns the result of
 * ComposableSingletons$LoadMoreIndicatorKt$1.emptyLoadMoreAction exactly as it comes back.
 */
package com.lorvibex.presentation.common.compose.section;

import kotlin.jvm.functions.Function0;

public final class LoadMoreIndicator1Secondary
        implements Function0 {

    public LoadMoreIndicator1Secondary() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$LoadMoreIndicatorKt$1.emptyLoadMoreAction();
    }
}
