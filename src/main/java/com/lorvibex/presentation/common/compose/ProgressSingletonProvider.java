/*
 * Stateless Function0 returning the result of the progress singleton's invokeAction.
 */
package com.lorvibex.presentation.common.compose;

import kotlin.jvm.functions.Function0;

public final class ProgressSingletonProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$ProgressKt$2.invokeAction();
    }
}
