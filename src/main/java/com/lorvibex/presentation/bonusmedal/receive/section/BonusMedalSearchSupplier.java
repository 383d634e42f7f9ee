/*
 * Collects five parameterless static functions behind a single Function0. The code fixed in the
 * constructor picks which one invoke() calls, and that function's result is returned as is.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import com.lorvibex.presentation.free.search.top.FreemiumSearchTopScreenKt;
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsScreenKt;
import com.lorvibex.presentation.mission.MissionDialogKt;
import com.lorvibex.presentation.mission.NewUserMissionAchievementScreenKt;

import kotlin.jvm.functions.Function0;

public final class BonusMedalSearchSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int id;

    public BonusMedalSearchSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BonusMedalConditionDialogKt.noOpConditionPreviewAction();
            case 1:
                // Code 1 returns the value emptyQueryState() produces, typed only as Object for
                // the caller.
                return FreemiumSearchTopScreenKt.emptyQueryState();
            case 2:
                return PromotionEventsScreenKt.previewNoEventsUnitB();
            case 3:
                return MissionDialogKt.missionDialogPreviewAction();
            // Code 4 and every other unmatched code call createVisibleAlertState().
            default:
                return NewUserMissionAchievementScreenKt.createVisibleAlertState();
        }
    }
}
