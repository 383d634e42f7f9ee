/*
 * A callback with no state that casts its argument to PromotedWork, passes it to onWorkClick and
 * returns that call's result.
 */
package com.lorvibex.presentation.free.search.top.section;

import com.lorvibex.presentation.free.search.top.PromotedWork;

import kotlin.jvm.functions.Function1;

public final class PromotedWorksSectionPreviewLambda implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$PromotedWorksSectionKt$1.onWorkClick(
                (PromotedWork)p0);
    }
}
