/*
 * A Function0 with no state or branches: invoke() always calls ignoreDialogConfirm() on
 * ComposableSingletons$BonusMedalReceiveConfirmDialogKt$4 and returns its result.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import kotlin.jvm.functions.Function0;

public final class BonusMedalConfirmDialogSupplierB implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$BonusMedalReceiveConfirmDialogKt$4.ignoreDialogConfirm();
    }
}
