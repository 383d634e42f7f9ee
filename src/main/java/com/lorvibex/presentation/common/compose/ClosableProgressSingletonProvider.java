/*
 * Stateless Function0 that returns whatever the closable progress dialog singleton's invokeAction
 * returns.
 */
package com.lorvibex.presentation.common.compose;

import kotlin.jvm.functions.Function0;

public final class ClosableProgressSingletonProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$ClosableProgressDialogKt$2.invokeAction();
    }
}
