/*
 * Two-argument Kotlin function that casts its arguments to BookTitle and
 * GenreFeatureContentUiModel and returns what bookTitleCallback gives for them.
 */
package com.lorvibex.presentation.home.genrefeature.common;

import kotlin.jvm.functions.Function2;

public final class BookTitleUiModelFunction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        return ComposableSingletons$CommonFeatureScreenKt$2.bookTitleCallback((BookTitle) p0, (GenreFeatureContentUiModel) p1);
    }
}
