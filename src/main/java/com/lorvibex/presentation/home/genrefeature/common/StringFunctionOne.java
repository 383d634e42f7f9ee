/*
 * Kotlin one-argument function that casts its argument to String and returns what stringCallback
 * gives for it.
 */
package com.lorvibex.presentation.home.genrefeature.common;

import kotlin.jvm.functions.Function1;

public final class StringFunctionOne implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$CommonFeatureScreenKt$2.stringCallback((String) p0);
    }
}
