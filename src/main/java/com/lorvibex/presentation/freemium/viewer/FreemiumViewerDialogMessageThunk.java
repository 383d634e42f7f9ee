/*
 * Stores a target and an argument as plain objects and, on a no-argument invoke, passes them to
 * one of three static helpers by variant. The variant alone decides which types the two objects
 * must have, so constructing with a mismatched pair only fails later at invoke.
 */
package com.lorvibex.presentation.freemium.viewer;

import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FreemiumViewerDialogMessageThunk implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;

    public FreemiumViewerDialogMessageThunk(int variant, Object target, Object argument) {
        // Takes the variant first, then the target and the argument; none can change afterwards.
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0: Function2 target, FreemiumViewerScreenDialogMessage argument.
                return FreemiumViewerDialogScreenKt$FreemiumViewerDialogScreen$14.invokeCallback((Function2) this.target, (FreemiumViewerScreenDialogMessage) this.argument);
            case 1:
                // Variant 1: the target is a FreemiumViewerScreenState and the argument a
                // FreemiumViewerState, not callbacks.
                return FreemiumViewerScreenKt$FreemiumViewerScreen$3.onViewerStateAction((FreemiumViewerScreenState) this.target, (FreemiumViewerState) this.argument);
            default:
                // All other variants: the argument must be an AchievableStepOnViewer and the
                // target a Function1 for onStepPrimaryClick.
                AchievableStepOnViewer achievableStepOnViewer = (AchievableStepOnViewer) this.argument;
                return ComebackMissionViewerDialogScreenKt.onStepPrimaryClick((Function1) this.target, achievableStepOnViewer);
        }
    }
}
