/*
 * A callback with no state that casts its argument to String, forwards it to onKeywordClick and
 * returns that result.
 */
package com.lorvibex.presentation.free.search.top.section;

import kotlin.jvm.functions.Function1;

public final class PopularKeywordSectionPreviewLambda implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return PopularKeywordSectionKt$PopularKeywordSectionPreview$1.onKeywordClick((String)p0);
    }
}
