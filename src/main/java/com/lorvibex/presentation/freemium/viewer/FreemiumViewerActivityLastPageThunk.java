/*
 * A no-argument Function0 that returns the result of one of two static calls, selected by its
 * stored variant.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function0;

public final class FreemiumViewerActivityLastPageThunk implements Function0 {
    public final int variant;

    public FreemiumViewerActivityLastPageThunk(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 matches createMenuState(); any other variant returns defaultOnNextClick().
        switch (this.variant) {
            case 0:
                return FreemiumViewerActivity$onCreate$1$1.createMenuState();
            default:
                return LastPageButtonsKt.defaultOnNextClick();
        }
    }
}
