/*
 * Casts the single argument to Integer and forwards it to ignoreCarouselIndexChange; an argument
 * of any other type makes the cast throw.
 */
package com.lorvibex.presentation.store.common.section;

import kotlin.jvm.functions.Function1;

public final class StoreTitleCarouselContainerIntLambda implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$StoreTitleCarouselContainerKt$1.ignoreCarouselIndexChange((Integer) p0);
    }
}
