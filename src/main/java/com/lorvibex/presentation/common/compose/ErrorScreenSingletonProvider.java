/*
 * Stateless Function0 returning the result of the error screen singleton's invokeAction.
 */
package com.lorvibex.presentation.common.compose;

import kotlin.jvm.functions.Function0;

public final class ErrorScreenSingletonProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$ErrorScreenKt$2.invokeAction();
    }
}
