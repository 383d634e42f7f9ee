/*
 * Dispatches invoke(composer, flags) to one of two recompose functions, forwarding a stored
 * argument whose expected type depends on variant.
 */
package com.lorvibex.presentation.bonusmedal.message.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.bonusmedal.receive.component.BonusMedalConditionDialogTextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; variant selects which one is recomposed.
public final class BonusMedalMessageSectionRenderer implements Function2 {
    public final int variant;
    /**
     * Held as Object because its type varies: variant 0 casts it to Function0 and any other
     * variant casts it to String. A mismatched pair therefore throws ClassCastException at invoke
     * rather than at construction.
     */
    public final Object argument;
    public final int changed;

    public BonusMedalMessageSectionRenderer(Object argument, int changed, int variant) {
        this.variant = variant;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        switch (variant) {
            case 0:
                return BonusMedalMessageKt.recomposeBonusMedalMessage((Function0) this.argument, changed, composer, intValue);
            default:
                // A null argument passes the String cast unchanged.
                return BonusMedalConditionDialogTextKt.recomposeBonusMedalConditionDialogText((String) this.argument, changed, composer, intValue);
        }
    }
}
