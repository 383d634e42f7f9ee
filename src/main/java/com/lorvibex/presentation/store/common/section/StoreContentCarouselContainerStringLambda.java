/*
 * Casts the single argument to String and forwards it to ignoreCarouselTitleClick; an argument of
 * any other type makes the cast throw.
 */
package com.lorvibex.presentation.store.common.section;

import kotlin.jvm.functions.Function1;

public final class StoreContentCarouselContainerStringLambda implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$StoreContentCarouselContainerKt$1.ignoreCarouselTitleClick((String) p0);
    }
}
