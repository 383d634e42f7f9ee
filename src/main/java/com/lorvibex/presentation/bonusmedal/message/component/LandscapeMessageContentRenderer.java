/*
 * Dispatches invoke(composer, flags) to one of eight recompose functions selected by variant. Each
 * receives the stored changed value first, then the composer cast from the first argument, then
 * the unboxed flags. The target's return value is passed straight back to the caller. Cases 0 to 6
 * are listed explicitly, and everything else goes to the last one.
 */
package com.lorvibex.presentation.bonusmedal.message.component;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.common.compose.section.TicketStatusKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationSellDialogContentKt;
import com.lorvibex.presentation.freemium.common.footer.section.BonusMedalLabelKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenKt;
import com.lorvibex.presentation.mission.NewUserMissionAchievementScreenKt;
import com.lorvibex.presentation.newusermission.detail.section.RewardDayKt;
import com.lorvibex.presentation.store.common.component.AuthorTitlesHeaderKt;

import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; variant selects which one is recomposed.
public final class LandscapeMessageContentRenderer implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * Arguments arrive as (changed, variant), opposite to the field declaration order, so callers
     * must keep that order.
     */
    public LandscapeMessageContentRenderer(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        // The second argument must be a non-null Integer; a null here fails on unboxing before any
        // dispatch happens.
        int intValue = (Integer) flagsArg;
        switch (variant) {
            case 0:
                return LandscapeBonusMedalMessageTitleKt.recomposeLandscapeBonusMedalMessageTitle(changed, composer, intValue);
            case 1:
                return TicketStatusKt.recomposeTicketStatus(changed, composer, intValue);
            case 2:
                return ComicReadConfirmationSellDialogContentKt.recomposeComicReadConfirmationSellDialogContent(changed, composer, intValue);
            case 3:
                return BonusMedalLabelKt.recomposeBonusMedalLabel(changed, composer, intValue);
            case 4:
                return FreemiumViewerScreenKt.recomposeFreemiumViewerScreen(changed, composer, intValue);
            case 5:
                return NewUserMissionAchievementScreenKt.recomposeNewUserMissionAchievementScreen(changed, composer, intValue);
            case 6:
                return RewardDayKt.recomposeRewardDay(changed, composer, intValue);
            // Reached for variant 7 and for any out-of-range value such as 8 or -1.
            default:
                return AuthorTitlesHeaderKt.recomposeAuthorTitlesHeader(changed, composer, intValue);
        }
    }
}
