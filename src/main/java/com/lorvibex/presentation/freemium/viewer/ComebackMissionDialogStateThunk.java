/*
 * Holds a callback target, an argument and a variant so that a later no-argument invoke can pass
 * the argument to the target through a static helper. Both fields are stored untyped and are only
 * cast when invoke runs, so a wrong pairing surfaces then and not at construction.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComebackMissionDialogStateThunk implements Function0 {
    public final int variant;
    public final kotlin.Function target;
    public final Object argument;

    public ComebackMissionDialogStateThunk(kotlin.Function target, Object argument, int variant) {
        // The constructor takes target, argument, variant in that order, unlike the thunks that
        // take the variant first.
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 needs a Function1 target and a ComebackMissionDialogState argument; a
                // mismatch throws ClassCastException here.
                return ComebackMissionViewerDialogScreenKt$ComebackMissionViewerDialogScreen$7.invokeCallback((Function1) this.target, (ComebackMissionDialogState) this.argument);
            default:
                // Any other variant needs a Function2 target and a
                // FreemiumViewerScreenDialogMessage argument.
                return FreemiumViewerDialogScreenKt$FreemiumViewerDialogScreen$2.invokeCallback((Function2) this.target, (FreemiumViewerScreenDialogMessage) this.argument);
        }
    }
}
