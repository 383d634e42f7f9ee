/*
 * Stateless Function0 whose invoke returns the result of
 * ComposableSingletons$LoadMoreIndicatorKt$2.emptyDisabledLoadMoreAction exactly as it comes back.
 */
package com.lorvibex.presentation.common.compose.section;

import kotlin.jvm.functions.Function0;

public final class LoadMoreIndicator2Secondary
        implements Function0 {

    public LoadMoreIndicator2Secondary() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$LoadMoreIndicatorKt$2.emptyDisabledLoadMoreAction();
    }
}
