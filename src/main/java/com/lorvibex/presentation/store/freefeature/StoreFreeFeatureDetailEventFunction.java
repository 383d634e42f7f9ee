package com.lorvibex.presentation.store.freefeature;

import kotlin.jvm.functions.Function1;

// Forwards a detail screen event to the screen's composable lambda.
public final class StoreFreeFeatureDetailEventFunction implements Function1 {

    @Override
    public final Object invoke(Object it) {
        // Any argument that is not a StoreFreeFeatureDetailEvent fails here with a
        // ClassCastException.
        return ComposableSingletons$StoreFreeFeatureDetailScreenKt$1.handleEvent((StoreFreeFeatureDetailEvent) it);
    }
}
