/*
 * A callback with no state that casts its argument to TrendingSearchTitle and forwards it to
 * onTitleClick; a null passes the cast and is forwarded unchanged.
 */
package com.lorvibex.presentation.free.search.top.section;

import com.lorvibex.presentation.free.search.top.TrendingSearchTitle;

import kotlin.jvm.functions.Function1;

public final class TrendSearchTitleSectionPreviewLambda implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$TrendSearchTitleSectionKt$1.onTitleClick(
                (TrendingSearchTitle)p0);
    }
}
