/*
 * Holds a target and an argument as objects and replays them through one of two static helpers
 * when invoked with no arguments. Casts run only in invoke, so the variant must match the stored
 * types.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FreemiumViewerStateThunk implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;

    /**
     * Variant comes first in the constructor, followed by target and argument.
     */
    public FreemiumViewerStateThunk(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 needs a Function2 target and a FreemiumViewerScreenDialogMessage
                // argument.
                return FreemiumViewerDialogScreenKt$FreemiumViewerDialogScreen$30.invokeCallback((Function2) this.target, (FreemiumViewerScreenDialogMessage) this.argument);
            default:
                // Any other variant needs a FreemiumViewerScreenState target and a
                // FreemiumViewerState argument.
                return FreemiumViewerScreenKt$FreemiumViewerScreen$3.onViewerStateChanged((FreemiumViewerScreenState) this.target, (FreemiumViewerState) this.argument);
        }
    }
}
