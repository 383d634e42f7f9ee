/*
 * Captures a Modifier and two pass-through ints. On invoke it forwards them, with the Composer and
 * the flags supplied then, to one of two composable functions chosen by lambdaId: the premium
 * ticket header content for 0, and the volume-on icon for every other value.
 */
package com.lorvibex.presentation.dailybonus.component;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.shortvideo.component.VolumeOnIconKt;

import kotlin.jvm.functions.Function2;

public final class DailyBonusTicketHeaderLambda implements Function2 {
    public final int lambdaId;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order is changed, defaults, lambdaId, modifier, so swapping the first three
     * ints compiles silently but passes wrong values or picks the wrong branch.
     */
    public DailyBonusTicketHeaderLambda(int changed, int defaults, int lambdaId, Modifier modifier) {
        this.lambdaId = lambdaId;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        int changed = this.changed;
        int defaults = this.defaults;
        Modifier modifier = this.modifier;
        // lambdaId selects which of the merged lambda bodies runs
        switch (lambdaId) {
            case 0:
                return DailyBonusItemCardPremiumTicketHeaderKt.dailyBonusItemCardPremiumTicketHeaderContent(modifier, changed, defaults, composer, flags);
            default:
                return VolumeOnIconKt.recomposeVolumeOnIcon(modifier, changed, defaults, composer, flags);
        }
    }
}
