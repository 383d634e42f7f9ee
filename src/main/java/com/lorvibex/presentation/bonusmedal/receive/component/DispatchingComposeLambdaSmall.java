/*
 * Dispatches a Function2 invocation to one of six static functions chosen by the kind fixed at
 * construction. Each gets the stored changed value, the Composer cast from the first argument and
 * the int unboxed from the second. The callee's return value becomes the result of invoke.
 */
package com.lorvibex.presentation.bonusmedal.receive.component;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.comebackmission.achieve.ComebackMissionAchieveStep3DialogKt;
import com.lorvibex.presentation.common.compose.component.BalloonTextKt;
import com.lorvibex.presentation.common.compose.component.NewIconKt;
import com.lorvibex.presentation.dailybonus.section.DailyBonusProgressKt;
import com.lorvibex.presentation.menu.pointhistory.section.PointHistoryListKt;

import kotlin.jvm.functions.Function2;

public final class DispatchingComposeLambdaSmall implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    public final int changed;

    /**
     * changed comes first and kind second; swapping two ints here still compiles but selects
     * another branch.
     */
    public DispatchingComposeLambdaSmall(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Conversion happens before the switch, so a null or non-Integer second argument throws
        // even when the default branch would run.
        int intValue = ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0:
                return HasUsedFreeMedalButtonKt.previewHasUsedFreeMedalButtonContent(this.changed, composer, intValue);
            case 1:
                return ComebackMissionAchieveStep3DialogKt.invokeReceivedPreview(this.changed, composer, intValue);
            case 2:
                return BalloonTextKt.renderPreview(this.changed, composer, intValue);
            case 3:
                return NewIconKt.recomposeNewIcon(this.changed, composer, intValue);
            case 4:
                return DailyBonusProgressKt.previewDailyBonusProgress2Content(this.changed, composer, intValue);
            // Covers kind 5 and every value outside 0 to 4.
            default:
                return PointHistoryListKt.previewPointHistoryListEmpty(this.changed, composer, intValue);
        }
    }
}
