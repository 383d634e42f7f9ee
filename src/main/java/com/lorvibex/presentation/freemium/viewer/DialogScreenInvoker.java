/*
 * Wraps one of two callbacks as a no-argument function whose kind code, fixed at construction,
 * picks which call invoke makes. Kind 0 passes the argument as a FreemiumViewerScreenDialogMessage
 * to dismissCoinNotEnoughButton$lambda$26, and any other kind passes it as an
 * AchievableStepOnViewer to relayStepClickFourth$lambda$31.
 */
package com.lorvibex.presentation.freemium.viewer;

import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogScreenInvoker implements Function0 {

    public final int kind;
    public final kotlin.Function callback;
    public final Object argument;

    public DialogScreenInvoker(kotlin.Function callback, Object obj, int i) {
        this.kind = i;
        this.callback = callback;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the default branch, so kind 5 behaves like kind 1; callback
        // and argument must match the branch's casts or invoke throws ClassCastException.
        switch (this.kind) {
            case 0:
                return FreemiumViewerDialogScreenKt$FreemiumViewerDialogScreen$12.dismissCoinNotEnoughButton$lambda$26((Function2) this.callback, (FreemiumViewerScreenDialogMessage) this.argument);
            default:
                AchievableStepOnViewer currentStep = (AchievableStepOnViewer) this.argument;
                return ComebackMissionViewerDialogScreenKt.relayStepClickFourth$lambda$31((Function1) this.callback, currentStep);
        }
    }
}
