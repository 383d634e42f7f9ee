/*
 * Two-argument function that casts its inputs to Integer and GenreFeatureContentUiModel and
 * returns the key that itemKey builds from them.
 */
package com.lorvibex.presentation.home.genrefeature.common;

import kotlin.jvm.functions.Function2;

public final class ScreenContentUiModelFunction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        return CommonFeatureScreenKt$CommonFeatureScreen$1.itemKey((Integer) p0, (GenreFeatureContentUiModel) p1);
    }
}
