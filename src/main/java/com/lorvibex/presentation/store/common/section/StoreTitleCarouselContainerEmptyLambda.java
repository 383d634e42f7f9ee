/*
 * Adapts a no-argument Kotlin function to
 * ComposableSingletons$StoreTitleCarouselContainerKt$1.emptyTitleCarouselAction and returns its
 * result unchanged.
 */
package com.lorvibex.presentation.store.common.section;

import kotlin.jvm.functions.Function0;

public final class StoreTitleCarouselContainerEmptyLambda implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$StoreTitleCarouselContainerKt$1.emptyTitleCarouselAction();
    }
}
