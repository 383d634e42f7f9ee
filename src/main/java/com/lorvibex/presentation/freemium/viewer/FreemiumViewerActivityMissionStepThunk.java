/*
 * Replays one of three deferred calls on a no-argument invoke, using a stored target and argument
 * whose real types depend on the variant. Because both are held as Object, the caller must pair
 * the variant with matching objects or the casts in invoke throw ClassCastException.
 */
package com.lorvibex.presentation.freemium.viewer;

import androidx.compose.runtime.State;

import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FreemiumViewerActivityMissionStepThunk implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;

    /**
     * Unlike several sibling thunks, this constructor takes the variant first, then target and
     * argument.
     */
    public FreemiumViewerActivityMissionStepThunk(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0: the target must be a FreemiumViewerActivity and the argument a State,
                // passed to onConfirmDialog.
                return FreemiumViewerActivity$onCreate$1$1$2$8.onConfirmDialog((FreemiumViewerActivity) this.target, (State) this.argument);
            case 1:
                // Variant 1: a Function2 target and a FreemiumViewerScreenDialogMessage argument.
                return FreemiumViewerDialogScreenKt$FreemiumViewerDialogScreen$11.invokeCallback((Function2) this.target, (FreemiumViewerScreenDialogMessage) this.argument);
            default:
                // Any other value, such as 2 or -1, treats the argument as an
                // AchievableStepOnViewer and the target as a Function1.
                AchievableStepOnViewer achievableStepOnViewer = (AchievableStepOnViewer) this.argument;
                return ComebackMissionViewerDialogScreenKt.onStepDismissRequest((Function1) this.target, achievableStepOnViewer);
        }
    }
}
