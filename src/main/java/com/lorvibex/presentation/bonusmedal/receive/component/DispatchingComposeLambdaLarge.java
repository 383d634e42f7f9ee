/*
 * Routes a single Function2 invocation to one of fourteen static functions spread over many
 * feature packages, choosing by the kind stored at construction. Each instance is immutable: kind
 * and changed are set once and every invoke reuses them, so one instance always calls the same
 * target. The unboxed int from the call and the stored changed value reach the callee as separate
 * arguments rather than being combined here. The target's return value is passed back untouched,
 * so the caller sees whatever that function yields.
 */
package com.lorvibex.presentation.bonusmedal.receive.component;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.comebackmission.detail.section.RecommendedOriginalTitlesSectionKt;
import com.lorvibex.presentation.common.compose.ErrorScreenKt;
import com.lorvibex.presentation.common.compose.component.MovieIconKt;
import com.lorvibex.presentation.common.compose.component.TicketEpisodeIconKt;
import com.lorvibex.presentation.dailybonus.section.DailyBonusProgressKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.GetSpMedalDialogButtonKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationMedalDialogContentKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationTicketDialogContentKt;
import com.lorvibex.presentation.freemium.detail.detail.component.RevenueModelTypeTagKt;
import com.lorvibex.presentation.freemium.viewer.MissionTaskProgressMessageScreenKt;
import com.lorvibex.presentation.menu.pointhistory.section.PointHistoryHeaderKt;
import com.lorvibex.presentation.store.common.section.AuthorTitlesKt;
import com.lorvibex.presentation.store.detail.section.StoreContentDetailRecommendKt;

import kotlin.jvm.functions.Function2;

/**
 * Fourteen-branch int-only dispatcher. Each branch receives changed, the first invoke argument
 * cast to Composer, and the unboxed second argument.
 */
public final class DispatchingComposeLambdaLarge implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    /**
     * Passed through unchanged as the first argument of whichever target runs; this class never
     * reads or alters it itself.
     */
    public final int changed;

    /**
     * Takes changed before kind, though the fields are assigned in the other order, and both are
     * ints, so a swapped call still compiles but lands in another branch. A call meant for kind 3
     * with changed 0 but written as (3, 0) runs case 0 instead.
     */
    public DispatchingComposeLambdaLarge(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        // Both invoke arguments are converted before the switch. A first argument that is not an
        // Composer, or a null or non-Integer second argument, throws regardless of kind.
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        // Cases 0 through 12 are explicit; kind 13 and every other value, including negative ones,
        // reach the default branch, so an out-of-range kind is never rejected.
        switch (kind) {
            case 0:
                return HasReceivedBonusMedalButtonKt.hasReceivedBonusMedalButtonPreview(this.changed, composer, intValue);
            case 1:
                return RecommendedOriginalTitlesSectionKt.previewSection(this.changed, composer, intValue);
            case 2:
                return ErrorScreenKt.recomposePreviewErrorScreen(this.changed, composer, intValue);
            case 3:
                return MovieIconKt.recomposeMovieIcon(this.changed, composer, intValue);
            case 4:
                return TicketEpisodeIconKt.invokeTicketEpisodeIcon(this.changed, composer, intValue);
            case 5:
                return DailyBonusProgressKt.previewDailyBonusProgress0Content(this.changed, composer, intValue);
            case 6:
                return GetSpMedalDialogButtonKt.invokePreviewGetSpMedalDialogButton(this.changed, composer, intValue);
            case 7:
                return ComicReadConfirmationMedalDialogContentKt.rerunSpMedalPreview(this.changed, composer, intValue);
            case 8:
                return ComicReadConfirmationTicketDialogContentKt.recomposeTicketDialogPreview(this.changed, composer, intValue);
            case 9:
                return RevenueModelTypeTagKt.previewRevenueModelTypeTagMedal(this.changed, composer, intValue);
            case 10:
                return MissionTaskProgressMessageScreenKt.previewThreeRecompose(this.changed, composer, intValue);
            case 11:
                return PointHistoryHeaderKt.previewPointHistoryHeader(this.changed, composer, intValue);
            case 12:
                return AuthorTitlesKt.previewEntry(this.changed, composer, intValue);
            // Reached for kind 13 and for any unmatched kind, for example 14 or -1.
            default:
                return StoreContentDetailRecommendKt.invokeStoreContentDetailRecommendPreview(this.changed, composer, intValue);
        }
    }
}
