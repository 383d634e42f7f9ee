package com.lorvibex.presentation.bonusmedal.receive;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

/**
 * Stateless wrapper. The argument must be an LazyListScope, or the cast throws ClassCastException.
 */
public final class BonusMedalScreenSlot8Function implements Function1 {

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$BonusMedalScreenKt$8.addEnableItems((LazyListScope) p0);
    }
}
