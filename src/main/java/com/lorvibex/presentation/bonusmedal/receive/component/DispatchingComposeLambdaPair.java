/*
 * Forwards a Composer and boxed int to one of two static functions. It also passes a stored target
 * object whose expected type depends on the kind chosen at construction.
 */
package com.lorvibex.presentation.bonusmedal.receive.component;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadTicketDialogButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingComposeLambdaPair implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    public final int changed;
    /**
     * Declared as Object: kind 0 casts it to String and any other kind casts it to Function0, so
     * the object given must match the kind.
     */
    public final Object target;

    public DispatchingComposeLambdaPair(Object target, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0:
                return BonusMedalConditionDialogTitleKt.invokeBonusMedalConditionDialogTitle((String) this.target, this.changed, composer, intValue);
            // Any kind but 0, such as 1 or 5, lands here.
            default:
                return ReadTicketDialogButtonKt.renderReadTicketDialogButton((Function0) this.target, this.changed, composer, intValue);
        }
    }
}
