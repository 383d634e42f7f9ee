/*
 * Selects one of six restart functions for parameterless composables by a kind fixed at
 * construction. It calls that function with the captured changed value plus the Composer and int
 * given to invoke, and the instance carries no other state.
 */
package com.lorvibex.presentation.comebackmission.achieve;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.common.compose.component.AnnoucementIconKt;
import com.lorvibex.presentation.freemium.detail.detail.component.BonusMedalBannerAfterAchievementKt;
import com.lorvibex.presentation.freemium.viewer.MissionTaskProgressMessageScreenKt;
import com.lorvibex.presentation.menu.ticketitem.component.TicketItemHistoryItemKt;
import com.lorvibex.presentation.newusermission.detail.section.TodayRewardKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComebackMissionAchieveIconRenderer implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * Parameters arrive as changed, then kind. Both are ints, so a swap at the call site would
     * compile and select the wrong branch.
     */
    public ComebackMissionAchieveIconRenderer(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Kinds 0 to 4 are explicit. Anything else, such as 5 or -1, restarts the today's reward
        // section.
        switch (kind) {
            case 0:
                return ComebackMissionAchieveStep2DialogKt.restartStep2Icon(changed, composer, intValue);
            case 1:
                return AnnoucementIconKt.restartAnnouncementIcon(changed, composer, intValue);
            case 2:
                return BonusMedalBannerAfterAchievementKt.restartBonusMedalBanner(changed, composer, intValue);
            case 3:
                return MissionTaskProgressMessageScreenKt.restartProgressMessage(changed, composer, intValue);
            case 4:
                return TicketItemHistoryItemKt.restartTicketItemHistoryItem(changed, composer, intValue);
            default:
                return TodayRewardKt.restartTodayReward(changed, composer, intValue);
        }
    }
}
