/*
 * Holds a callback and, when invoked with no arguments, passes it to one of two invokeCallback
 * functions chosen by variant, returning that function's result.
 */
package com.lorvibex.presentation.bonusmedal.message.section;

import com.lorvibex.presentation.store.detail.section.OtherVolumesKt;

import kotlin.jvm.functions.Function0;

// Wraps a callback; variant selects which composable file handles it.
public final class BonusMedalMessageSectionProvider implements Function0 {
    public final int variant;
    public final Function0 action;

    public BonusMedalMessageSectionProvider(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BonusMedalMessageKt.invokeCallback(this.action);
            // Every variant except 0 goes here, so 1, 5 and -1 all use
            // OtherVolumesKt.invokeCallback.
            default:
                return OtherVolumesKt.invokeCallback(this.action);
        }
    }
}
