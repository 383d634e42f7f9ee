/*
 * Supplies a no-argument Kotlin function that returns the result of
 * ComposableSingletons$GenreFeatureHeaderKt$1.noOp() on every call.
 */
package com.lorvibex.presentation.home.genrefeature.common.section;

import kotlin.jvm.functions.Function0;

public final class GenreFeatureHeaderProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$GenreFeatureHeaderKt$1.noOp();
    }
}
