/*
 * A callback with no state that casts its argument to CategoryType and forwards it to
 * onCategoryClick; an argument of any other type throws ClassCastException.
 */
package com.lorvibex.presentation.free.search.top.section;

import com.lorvibex.presentation.free.search.top.CategoryType;

import kotlin.jvm.functions.Function1;

public final class PopularCategorySectionPreviewLambda implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$PopularCategorySectionKt$1.onCategoryClick((
                CategoryType)p0);
    }
}
