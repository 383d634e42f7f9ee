package com.lorvibex.presentation.freemium.common;

import kotlin.jvm.functions.Function0;

/**
 * A zero-argument Kotlin function that returns whatever
 * ComposableSingletons$ComicGridItemKt$1.invokeLambda yields, unchanged, on each call.
 */
public final class ComicGridItemSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$ComicGridItemKt$1.invokeLambda();
    }
}
