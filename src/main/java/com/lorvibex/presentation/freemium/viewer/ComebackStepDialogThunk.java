/*
 * Stores a target callback and an argument, then on a no-argument invoke hands both to one static
 * helper picked by variant. Casts happen only inside invoke, so a target of the wrong arity fails
 * with ClassCastException when the thunk is called.
 */
package com.lorvibex.presentation.freemium.viewer;

import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComebackStepDialogThunk implements Function0 {
    public final int variant;
    public final kotlin.Function target;
    public final Object argument;

    public ComebackStepDialogThunk(kotlin.Function target, Object argument, int variant) {
        // Target, argument and variant are set once and are final, so one instance always replays
        // the same call.
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 pairs a Function1 target with an AchievableStepOnViewer argument for
                // onStepCloseClick.
                AchievableStepOnViewer achievableStepOnViewer = (AchievableStepOnViewer) this.argument;
                return ComebackMissionViewerDialogScreenKt.onStepCloseClick((Function1) this.target, achievableStepOnViewer);
            default:
                // Every other variant pairs a Function2 target with a
                // FreemiumViewerScreenDialogMessage argument.
                return FreemiumViewerDialogScreenKt.invokeCallback((Function2) this.target, (FreemiumViewerScreenDialogMessage) this.argument);
        }
    }
}
