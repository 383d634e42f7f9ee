/*
 * Captures a callback target and one argument and replays them on a no-argument invoke, routing
 * through one of two static helpers by variant. The target is typed only as kotlin.Function, so
 * which function arity it really has must match the variant chosen by the caller.
 */
package com.lorvibex.presentation.freemium.viewer;

import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComebackMissionStepThunk implements Function0 {
    public final int variant;
    public final kotlin.Function target;
    public final Object argument;

    public ComebackMissionStepThunk(kotlin.Function target, Object argument, int variant) {
        // Argument order is target, argument, variant; passing them as variant, target, argument
        // would not compile because variant is an int.
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 casts the target to Function2 and the argument to
                // FreemiumViewerScreenDialogMessage.
                return FreemiumViewerDialogScreenKt$FreemiumViewerDialogScreen$16.invokeCallback((Function2) this.target, (FreemiumViewerScreenDialogMessage) this.argument);
            default:
                // Any non-zero variant treats the argument as an AchievableStepOnViewer and the
                // target as a Function1 for onStepSecondaryClick.
                AchievableStepOnViewer achievableStepOnViewer = (AchievableStepOnViewer) this.argument;
                return ComebackMissionViewerDialogScreenKt.onStepSecondaryClick((Function1) this.target, achievableStepOnViewer);
        }
    }
}
