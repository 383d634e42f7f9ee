/*
 * A no-argument Function0 that passes one stored target to a static helper chosen by variant; what
 * the target must be depends on that variant.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function0;

public final class LastPageButtonsThunk implements Function0 {
    public final int variant;
    public final Object target;

    /**
     * Constructor order is target then variant.
     */
    public LastPageButtonsThunk(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 requires a FreemiumViewerActivity target for closeViewer.
                return FreemiumViewerActivity$onCreate$1$1.closeViewer((FreemiumViewerActivity) this.target);
            default:
                // Any other variant requires a Function0 target, handed to invokeOnClick.
                return LastPageButtonsKt.invokeOnClick((Function0) this.target);
        }
    }
}
