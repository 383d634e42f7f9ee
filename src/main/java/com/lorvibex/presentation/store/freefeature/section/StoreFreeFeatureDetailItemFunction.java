package com.lorvibex.presentation.store.freefeature.section;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function. Its invoke delegates to a lambda in
 * ComposableSingletons$StoreFreeFeatureDetailItemKt$1 and returns that lambda's result.
 */
public final class StoreFreeFeatureDetailItemFunction implements Function0 {

    @Override
    public final Object invoke() {
        return ComposableSingletons$StoreFreeFeatureDetailItemKt$1.invokeUnitLambda$lambda$2();
    }
}
