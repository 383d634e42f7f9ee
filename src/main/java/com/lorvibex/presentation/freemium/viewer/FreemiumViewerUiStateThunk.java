/*
 * Defers a two-object call until a no-argument invoke, using the variant to pick the helper and
 * the casts it needs. The same fields hold callbacks in one branch and plain state objects in the
 * other.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FreemiumViewerUiStateThunk implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;

    /**
     * Constructor order is variant, target, argument.
     */
    public FreemiumViewerUiStateThunk(int variant, Object target, Object argument) {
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
                return FreemiumViewerDialogScreenKt$FreemiumViewerDialogScreen$32.invokeCallback((Function2) this.target, (FreemiumViewerScreenDialogMessage) this.argument);
            default:
                // Other variants expect the target to be a FreemiumViewerState and the argument a
                // FreemiumViewerUiState, for onUiStateAction.
                return FreemiumViewerScreenKt$FreemiumViewerScreen$3.onUiStateAction((FreemiumViewerState) this.target, (FreemiumViewerUiState) this.argument);
        }
    }
}
