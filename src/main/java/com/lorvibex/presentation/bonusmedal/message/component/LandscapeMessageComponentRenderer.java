/*
 * Routes each invoke(composer, flags) call to one of five recompose functions, chosen by variant.
 * The stored changed value, the composer and the integer flags are passed along to that function.
 * Both fields are final, so each instance is bound to one target for its whole lifetime.
 */
package com.lorvibex.presentation.bonusmedal.message.component;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.bonusmedal.receive.component.BonusMedalComicDetailButtonKt;
import com.lorvibex.presentation.common.compose.component.RoundedCornerButtonKt;
import com.lorvibex.presentation.common.compose.section.StoreRankingKt;
import com.lorvibex.presentation.dailybonus.section.DailyBonusCardKt;

import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; variant selects which one is recomposed.
public final class LandscapeMessageComponentRenderer implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * The parameter order is changed then variant, the reverse of the field order; swapping the
     * arguments at a call site would send calls to the wrong target.
     */
    public LandscapeMessageComponentRenderer(int changed, int variant) {
        this.variant = variant;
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
                return LandscapeBonusMedalMessageTitleKt.recomposeLandscapeBonusMedalMessageTitlePreview(changed, composer, intValue);
            case 1:
                return BonusMedalComicDetailButtonKt.recomposeBonusMedalComicDetailButton(changed, composer, intValue);
            case 2:
                return RoundedCornerButtonKt.recomposeRoundedCornerButton(changed, composer, intValue);
            case 3:
                return StoreRankingKt.recomposeStoreRanking(changed, composer, intValue);
            // Any variant other than 0 to 3 lands here, so 4, -1 or 99 all recompose
            // DailyBonusCard.
            default:
                return DailyBonusCardKt.recomposeDailyBonusCard(changed, composer, intValue);
        }
    }
}
