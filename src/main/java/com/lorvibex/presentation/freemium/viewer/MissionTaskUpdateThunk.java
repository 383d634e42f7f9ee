/*
 * Captures a callback target and an argument and, on a no-argument invoke, passes both to one of
 * two static helpers selected by variant. The target is typed only as kotlin.Function, so the cast
 * in the running branch is what checks its arity.
 */
package com.lorvibex.presentation.freemium.viewer;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MissionTaskUpdateThunk implements Function0 {
    public final int variant;
    public final kotlin.Function target;
    public final Object argument;

    public MissionTaskUpdateThunk(kotlin.Function target, Object argument, int variant) {
        // Argument order is target, argument, variant; all three fields are final.
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 expects a Function2 target and a FreemiumViewerScreenDialogMessage
                // argument.
                return FreemiumViewerDialogScreenKt$FreemiumViewerDialogScreen$21.invokeCallback((Function2) this.target, (FreemiumViewerScreenDialogMessage) this.argument);
            // Any other variant also expects the argument to be a MutableState.
            default:
                // target must also implement Function0 here, although it is declared as kotlin.Function.
                return MissionTaskUpdateMessageScreenKt.invokeWithState((Function0) this.target, (MutableState) this.argument);
        }
    }
}
