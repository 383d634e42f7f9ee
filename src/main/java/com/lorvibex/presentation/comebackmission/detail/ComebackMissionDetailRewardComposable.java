/*
 * Builds a Function2 from a stored changed value and lambdaId. The function takes a Composer and
 * an int when called and forwards them, with changed, to one of eight preview or icon functions.
 * Ids 0 to 6 each select a target, and any other id falls through to
 * StoreNewVolumeCardKt.previewLambda. No other state is kept, so the target is fixed per instance.
 */
package com.lorvibex.presentation.comebackmission.detail;

import com.lorvibex.presentation.common.compose.component.PurchaseCoinIconKt;
import com.lorvibex.presentation.common.compose.component.YellowBonusMedalIconKt;
import com.lorvibex.presentation.common.compose.section.MedalStatusKt;
import com.lorvibex.presentation.dailybonus.DailyBonusScreenKt;
import com.lorvibex.presentation.freemium.viewer.FirstReadMissionMessageScreenKt;
import com.lorvibex.presentation.mission.MissionRewardReceivedDialogKt;
import com.lorvibex.presentation.store.top.newvolume.section.StoreNewVolumeCardKt;

import kotlin.jvm.functions.Function2;

// Shared composable restart lambda whose lambdaId selects the target function
public final class ComebackMissionDetailRewardComposable implements Function2 {
    /**
     * Chooses the switch branch in invoke. Values outside 0 to 6 all land in the default.
     */
    public final int lambdaId;
    /**
     * Handed unchanged as the first argument to every target.
     */
    public final int changed;

    /**
     * Takes changed before lambdaId, so swapped arguments select a different target without any
     * error. For example, (0, 4) runs the daily bonus screen preview, but (4, 0) runs the detail
     * screen preview.
     */
    public ComebackMissionDetailRewardComposable(int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int value = this.lambdaId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // A non-Integer second argument throws ClassCastException and a null one throws
        // NullPointerException, both before any target runs.
        int intValue = ((Integer) obj2).intValue();
        // Example: lambdaId 3 calls MedalStatusKt.invokeMedalStatusWithBonusMedalPreview(changed,
        // composer, intValue). lambdaId 7 or -1 both reach StoreNewVolumeCardKt.previewLambda.
        switch (value) {

            case 0:
                return ComebackMissionDetailScreenKt.restartComebackMissionDetailScreenPreview(
                    changed, composer, intValue);
            case 1:
                return PurchaseCoinIconKt.invokePurchaseCoinIcon(
                    changed, composer, intValue);
            case 2:
                return YellowBonusMedalIconKt.invokeYellowBonusMedalIconPreview(
                    changed, composer, intValue);
            case 3:
                return MedalStatusKt.invokeMedalStatusWithBonusMedalPreview(
                    changed, composer, intValue);
            case 4:
                return DailyBonusScreenKt.recomposeDailyBonusScreenPreview(
                    changed, composer, intValue);
            case 5:
                return FirstReadMissionMessageScreenKt.recomposeFirstReadMissionMessageScreenPreview(
                    changed, composer, intValue);
            case 6:
                return MissionRewardReceivedDialogKt.invokeMissionRewardReceivedDialogPreview(
                    changed, composer, intValue);
            default:
                return StoreNewVolumeCardKt.previewLambda(
                    changed, composer, intValue);
        }
    }
}
