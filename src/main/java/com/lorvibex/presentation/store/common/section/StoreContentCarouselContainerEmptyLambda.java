/*
 * Adapts a no-argument Kotlin function to
 * ComposableSingletons$StoreContentCarouselContainerKt$1.emptyCarouselAction and returns whatever
 * that call returns.
 */
package com.lorvibex.presentation.store.common.section;

import kotlin.jvm.functions.Function0;

public final class StoreContentCarouselContainerEmptyLambda implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$StoreContentCarouselContainerKt$1.emptyCarouselAction();
    }
}
