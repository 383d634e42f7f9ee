/*
 * Defers a call of a stored callback with a stored argument until invoke, choosing the static
 * helper by variant. Casts to concrete types happen only in the branch that runs.
 */
package com.lorvibex.presentation.freemium.viewer;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FirstReadMissionThunk implements Function0 {
    public final int variant;
    public final kotlin.Function target;
    public final Object argument;

    public FirstReadMissionThunk(kotlin.Function target, Object argument, int variant) {
        // Fields are final; nothing else in the class reads or changes them.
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
                return FreemiumViewerDialogScreenKt$FreemiumViewerDialogScreen$8.invokeCallback((Function2) this.target, (FreemiumViewerScreenDialogMessage) this.argument);
            default:
                // The target is stored as kotlin.Function, so its being a Function0 is checked
                // only by this cast; the argument must be a MutableState.
                return FirstReadMissionMessageScreenKt.invokeWithState((Function0) this.target, (MutableState) this.argument);
        }
    }
}
