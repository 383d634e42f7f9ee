/*
 * Stateless Function0 that returns the login bonus dialog singleton's invokeDialogAction result.
 */
package com.lorvibex.presentation.common.compose;

import kotlin.jvm.functions.Function0;

public final class LoginBonusDialogActionProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$NavigateToLoginBonusDialogKt$4.invokeDialogAction();
    }
}
