/*
 * Carries a target, an argument and a variant, and on a no-argument invoke forwards the two
 * objects to one of three static helpers. Both objects are untyped, so the variant decides which
 * casts apply and mismatches fail only when invoke runs.
 */
package com.lorvibex.presentation.freemium.viewer;

import androidx.compose.runtime.State;

import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FreemiumViewerActivityMissionThunk implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;

    /**
     * Parameter order is variant, target, argument; all three are final and set once.
     */
    public FreemiumViewerActivityMissionThunk(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 expects a FreemiumViewerActivity target and a State argument for
                // onDismissDialog.
                return FreemiumViewerActivity$onCreate$1$1$2$8.onDismissDialog((FreemiumViewerActivity) this.target, (State) this.argument);
            case 1:
                AchievableStepOnViewer achievableStepOnViewer = (AchievableStepOnViewer) this.argument;
                // Variant 1 expects a Function1 target and an AchievableStepOnViewer argument for
                // onStepBackgroundClick.
                return ComebackMissionViewerDialogScreenKt.onStepBackgroundClick((Function1) this.target, achievableStepOnViewer);
            default:
                // Every other variant needs the argument to be the UpdateMissionTaskRetryableError
                // subtype, not just any FreemiumViewerScreenDialogMessage, and a Function2 target.
                return FreemiumViewerDialogScreenKt.retryUpdateMissionTask((Function2) this.target, (FreemiumViewerScreenDialogMessage.UpdateMissionTaskRetryableError) this.argument);
        }
    }
}
