/*
 * A parameterless Function0 that calls the static receiveMessageAction on
 * LandScapeBonusMedalReceiveMessageKt$LandScapeBonusMedalReceiveMessage$1 and returns whatever it
 * yields.
 */
package com.lorvibex.presentation.bonusmedal.message;

import kotlin.jvm.functions.Function0;

public final class LandScapeBonusMedalReceiveLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LandScapeBonusMedalReceiveMessageKt$LandScapeBonusMedalReceiveMessage$1.receiveMessageAction();
    }
}
