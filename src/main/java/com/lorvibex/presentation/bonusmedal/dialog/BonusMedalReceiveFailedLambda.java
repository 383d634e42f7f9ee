/*
 * A parameterless Function0 whose invoke delegates straight to
 * ComposableSingletons$ReceiveFailedDialogKt$3.invokeLambda and returns its result.
 */
package com.lorvibex.presentation.bonusmedal.dialog;

import kotlin.jvm.functions.Function0;

public final class BonusMedalReceiveFailedLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ReceiveFailedDialogKt$3.invokeLambda();
    }
}
