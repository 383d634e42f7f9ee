package com.lorvibex.presentation.bonusmedal.receive;

import E.E_2;

import kotlin.jvm.functions.Function1;

/**
 * Stateless wrapper. The argument must be an E_2, or the cast throws ClassCastException.
 */
public final class BonusMedalScreenSlot8Function implements Function1 {

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$BonusMedalScreenKt$8.addEnableItems((E_2) p0);
    }
}
