/*
 * Implements a no-argument Kotlin function whose invoke returns the result of one of nine
 * provideDefault functions, chosen by the variant fixed at construction. No state other than
 * variant is kept, and invoke takes no input, so repeated calls on one instance always reach the
 * same provideDefault.
 */
package com.lorvibex.presentation.bonusmedal.message.section;

import com.lorvibex.presentation.comebackmission.achieve.ComebackMissionAchieveStep2DialogKt;
import com.lorvibex.presentation.dailybonus.section.DailyBonusItemCardKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.CommentReadDialogButtonKt;
import com.lorvibex.presentation.freemium.detail.detail.component.BonusMedalBannerAfterAchievementKt;
import com.lorvibex.presentation.freemium.detail.episode.FreemiumComicDetailEpisodesScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenKt;
import com.lorvibex.presentation.freemium.viewer.MissionTaskProgressMessageScreenKt;
import com.lorvibex.presentation.freemium.viewer.page.LastPageKt;

import kotlin.jvm.functions.Function0;

// Default no-argument lambda; variant selects which composable file provides it.
public final class BonusMedalMessageDefaultProvider implements Function0 {
    public final int variant;

    /**
     * variant is the only state: values 0 to 7 pick specific files, and anything else falls to the
     * default branch.
     */
    public BonusMedalMessageDefaultProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BonusMedalMessageKt.provideDefault();
            case 1:
                return ComebackMissionAchieveStep2DialogKt.provideDefault();
            case 2:
                return DailyBonusItemCardKt.provideDefault();
            case 3:
                return CommentReadDialogButtonKt.provideDefault();
            case 4:
                return BonusMedalBannerAfterAchievementKt.provideDefault();
            case 5:
                return FreemiumComicDetailEpisodesScreenKt.provideDefault();
            case 6:
                return FreemiumViewerScreenKt.provideDefault();
            case 7:
                return MissionTaskProgressMessageScreenKt.provideDefault();
            // Handles variant 8 as well as out-of-range values such as 9 or -1, calling
            // LastPageKt.provideDefault.
            default:
                return LastPageKt.provideDefault();
        }
    }
}
