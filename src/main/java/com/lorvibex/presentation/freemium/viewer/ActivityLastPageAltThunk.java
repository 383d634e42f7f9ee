/*
 * A no-argument Function0 that forwards invoke to one of two static calls, chosen by the variant
 * fixed at construction.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function0;

public final class ActivityLastPageAltThunk implements Function0 {
    public final int variant;

    public ActivityLastPageAltThunk(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched; 1, -1 or any other value falls to the default call,
        // defaultOnCloseClick.
        switch (this.variant) {
            case 0:
                return FreemiumViewerActivity$onCreate$1$1.createSliderState();
            default:
                return LastPageButtonsKt.defaultOnCloseClick();
        }
    }
}
