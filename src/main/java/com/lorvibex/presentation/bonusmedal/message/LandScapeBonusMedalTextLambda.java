/*
 * A parameterless Function0 that forwards to
 * ComposableSingletons$LandScapeBonusMedalReceiveMessageKt$2.noOpSubjectClick and returns its
 * result, with no captured state.
 */
package com.lorvibex.presentation.bonusmedal.message;

import kotlin.jvm.functions.Function0;

public final class LandScapeBonusMedalTextLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$LandScapeBonusMedalReceiveMessageKt$2.noOpSubjectClick();
    }
}
