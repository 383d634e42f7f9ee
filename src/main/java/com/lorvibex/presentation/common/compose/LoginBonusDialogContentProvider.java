/*
 * Stateless Function0 that returns the login bonus dialog singleton's invokeContentAction result.
 */
package com.lorvibex.presentation.common.compose;

import kotlin.jvm.functions.Function0;

public final class LoginBonusDialogContentProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$NavigateToLoginBonusDialogKt$4.invokeContentAction();
    }
}
