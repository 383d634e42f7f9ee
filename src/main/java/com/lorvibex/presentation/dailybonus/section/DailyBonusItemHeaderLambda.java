/*
 * Holds one untyped argument and a changed int. On invoke it sends them, with the Composer and the
 * flags, to one of two composable functions chosen by lambdaId: the item card header, which takes
 * a DailyBonusItem, for 0, and the announce icon, which takes an AnnouncementType, for any other
 * value.
 */
package com.lorvibex.presentation.dailybonus.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.dailybonus.DailyBonusScreenUiState;
import com.lorvibex.presentation.freemium.detail.AnnouncementType;
import com.lorvibex.presentation.freemium.detail.detail.component.AnnounceIconKt;

import kotlin.jvm.functions.Function2;

public final class DailyBonusItemHeaderLambda implements Function2 {
    public final int lambdaId;
    public final Object argument;
    public final int changed;

    /**
     * The argument is cast only at invoke time, so it must match the branch lambdaId selects, or
     * ClassCastException follows.
     */
    public DailyBonusItemHeaderLambda(Object argument, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.argument = argument;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        int changed = this.changed;
        Object argument = this.argument;
        // lambdaId selects which of the merged lambda bodies runs
        switch (lambdaId) {
            case 0:
                return DailyBonusItemCardHeaderKt.recomposeDailyBonusItemCardHeader((DailyBonusScreenUiState.DailyBonusItem) argument, changed, composer, flags);
            default:
                return AnnounceIconKt.recomposeAnnounceIcon((AnnouncementType) argument, changed, composer, flags);
        }
    }
}
