/*
 * A Function0 with no captured data. invoke calls one of eight parameterless static functions,
 * picked by the classId set at construction, and returns its result. Because nothing else is
 * stored, two instances with the same classId behave identically.
 */
package com.lorvibex.presentation.bonusmedal.message;

import com.lorvibex.presentation.comebackmission.achieve.section.ComebackMissionAchieveDialogKt;
import com.lorvibex.presentation.comebackmission.detail.section.RecommendedTitlesSectionKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationTicketDialogContentKt;
import com.lorvibex.presentation.freemium.detail.detail.component.BonusMedalBannerBeforeAchievementKt;
import com.lorvibex.presentation.freemium.detail.episode.section.EpisodeItemKt;
import com.lorvibex.presentation.freemium.viewer.CompositionLocalsKt;
import com.lorvibex.presentation.store.top.newvolume.NewVolumeComposeView;

import kotlin.jvm.functions.Function0;

public final class BonusMedalMessageSwitchLambda implements Function0 {

    // Selects which lambda body this shared class runs.
    public final int classId;

    /**
     * classId is the only state this class keeps, so it alone decides which function runs.
     */
    public BonusMedalMessageSwitchLambda(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 6 each name one target. 7 and every other value, negatives included, fall to
        // NewVolumeComposeView.newVolumeNotificationAction. A new target therefore needs its own
        // case inserted before default, or it would silently run the notification action.
        switch (this.classId) {
            case 0:
                return BonusMedalMessageScreenKt.messageScreenAction();
            case 1:
                return ComebackMissionAchieveDialogKt.comebackMissionAchieveDialogAction();
            case 2:
                return RecommendedTitlesSectionKt.recommendedTitlesSectionAction();
            case 3:
                return ComicReadConfirmationTicketDialogContentKt.ticketDialogContentAction();
            case 4:
                return BonusMedalBannerBeforeAchievementKt.bannerBeforeAchievementAction();
            case 5:
                return EpisodeItemKt.episodeItemAction();
            case 6:
                return CompositionLocalsKt.defaultNativeAdViewerEndUiHelper();
            default:
                return NewVolumeComposeView.newVolumeNotificationAction();
        }
    }
}
