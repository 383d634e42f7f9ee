/*
 * Kotlin Function1 that casts its argument to BookTitle and passes it to ignoreTitle on
 * ComposableSingletons$StoreContentDetailRecommendKt$1; a non-null argument of another type throws
 * ClassCastException.
 */
package com.lorvibex.presentation.store.detail.section;

import com.lorvibex.presentation.home.genrefeature.common.BookTitle;

import kotlin.jvm.functions.Function1;

public final class StoreContentDetailRecommendLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$StoreContentDetailRecommendKt$1.ignoreTitle((BookTitle) obj);
    }
}
