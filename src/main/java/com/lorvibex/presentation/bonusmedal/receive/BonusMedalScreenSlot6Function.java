package com.lorvibex.presentation.bonusmedal.receive;

import E.E_2;

import kotlin.jvm.functions.Function1;

/**
 * The argument must be an E_2, or the cast throws ClassCastException.
 */
public final class BonusMedalScreenSlot6Function implements Function1 {

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$BonusMedalScreenKt$6.addCellItems((E_2)p0);
    }
}
