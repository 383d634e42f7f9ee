/*
 * Casts its argument to BookTitle and returns what
 * ComposableSingletons$StoreRankingKt$1.onStoreRankingTitleClick gives for it; any other type
 * throws ClassCastException.
 */
package com.lorvibex.presentation.common.compose.section;

import com.lorvibex.presentation.home.genrefeature.common.BookTitle;

import kotlin.jvm.functions.Function1;

public final class StoreRankingTitleMapper
    implements Function1 {

    public StoreRankingTitleMapper() {
    }

    @Override
    public final Object invoke(Object argument) {
        BookTitle bookTitle = (BookTitle)argument;
        return ComposableSingletons$StoreRankingKt$1.onStoreRankingTitleClick(bookTitle);
    }
}
