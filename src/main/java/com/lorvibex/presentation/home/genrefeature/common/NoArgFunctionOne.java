/*
 * Kotlin no-argument function that forwards each call to actionCallback and returns its result.
 */
package com.lorvibex.presentation.home.genrefeature.common;

import kotlin.jvm.functions.Function0;

public final class NoArgFunctionOne implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CommonFeatureScreenKt$2.actionCallback();
    }
}
