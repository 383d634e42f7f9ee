/*
 * A Function2 that casts both arguments to String and passes them to the portrait noOpReceive. A
 * non-String argument throws ClassCastException.
 */
package com.lorvibex.presentation.bonusmedal.message;

import kotlin.jvm.functions.Function2;

public final class PortraitBonusMedalStringLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$PortraitBonusMedalReceiveMessageKt$2.noOpReceive((String) obj, (String) obj2);
    }
}
