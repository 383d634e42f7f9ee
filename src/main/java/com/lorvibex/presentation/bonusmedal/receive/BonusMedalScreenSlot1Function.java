/*
 * Wraps the no-argument onNavigateUp call as a Function0.
 */
package com.lorvibex.presentation.bonusmedal.receive;

import kotlin.jvm.functions.Function0;

public final class BonusMedalScreenSlot1Function implements Function0 {

    @Override
    public final Object invoke() {
        return ComposableSingletons$BonusMedalScreenKt$1.onNavigateUp();
    }
}
