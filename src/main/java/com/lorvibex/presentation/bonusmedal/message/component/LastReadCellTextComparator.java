/*
 * Passes both arguments, cast to String, to compareTexts and returns its result; a non-String
 * argument throws ClassCastException.
 */
package com.lorvibex.presentation.bonusmedal.message.component;

import kotlin.jvm.functions.Function2;

public final class LastReadCellTextComparator implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        return ComposableSingletons$BonusMedalReceiveLastReadCellKt$1.compareTexts((String) first, (String) second);
    }
}
