/*
 * Adapts a two-argument Kotlin function call into a call to
 * ComposableSingletons$SideScrollFeatureKt$1.ignoreItemClick. The untyped arguments are first cast
 * to BookTitle and GenreFeatureContentUiModel.
 */
package com.lorvibex.presentation.home.genrefeature.common.section;

import com.lorvibex.presentation.home.genrefeature.common.BookTitle;
import com.lorvibex.presentation.home.genrefeature.common.GenreFeatureContentUiModel;

import kotlin.jvm.functions.Function2;

public final class BookTitleItemRenderer implements Function2 {
    @Override
    public final Object invoke(Object bookTitle, Object uiModel) {
        // A non-null argument of any other type throws ClassCastException here, and a null passes
        // the cast unchanged.
        BookTitle title = (BookTitle) bookTitle;
        GenreFeatureContentUiModel model = (GenreFeatureContentUiModel) uiModel;
        return ComposableSingletons$SideScrollFeatureKt$1.ignoreItemClick(title, model);
    }
}
