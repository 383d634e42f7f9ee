/*
 * Forwards a Composer and boxed int to one of three static functions, each also given a stored
 * target object and the stored changed value. The kind fixed at construction decides both the
 * callee and the type the target is cast to.
 */
package com.lorvibex.presentation.bonusmedal.receive.component;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.freemium.detail.detail.component.NewUserMissionBannerV1Kt;
import com.lorvibex.presentation.menu.promotionevents.component.NewArrivalLabelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingComposeLambdaWithTarget implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    /**
     * Must be a Function0 when kind is 0 or 1; a null target passes either cast, since Java casts
     * accept null.
     */
    public final Object target;
    public final int changed;

    /**
     * Takes target, changed, kind in that order; kind and changed are both ints, so swapping them
     * compiles but changes the branch.
     */
    public DispatchingComposeLambdaWithTarget(Object target, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        // Every kind other than 0 or 1 takes the default branch, where target must be an Modifier.
        // Otherwise the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return BonusMedalConditionDialogCloseButtonKt.invokeBonusMedalConditionDialogCloseButton((Function0) this.target, this.changed, composer, intValue);
            case 1:
                return NewUserMissionBannerV1Kt.renderNewUserMissionBannerV1((Function0) this.target, this.changed, composer, intValue);
            default:
                return NewArrivalLabelKt.renderNewArrivalLabel((Modifier) this.target, this.changed, composer, intValue);
        }
    }
}
