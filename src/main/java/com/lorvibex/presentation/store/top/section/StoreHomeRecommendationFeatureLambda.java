/*
 * Supplies a one-argument function that casts its argument to String and passes it to
 * ignoreBookClick, returning that call's result; a non-String argument throws ClassCastException.
 */
package com.lorvibex.presentation.store.top.section;

import kotlin.jvm.functions.Function1;

public final class StoreHomeRecommendationFeatureLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$StoreHomeRecommendationFeatureKt$1.ignoreBookClick((String) obj);
    }
}
