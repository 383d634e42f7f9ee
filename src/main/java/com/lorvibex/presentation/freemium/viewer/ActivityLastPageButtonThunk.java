/*
 * A no-argument Function0 whose invoke returns the result of one of two static calls, picked by
 * the stored variant.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function0;

public final class ActivityLastPageButtonThunk implements Function0 {
    public final int variant;

    public ActivityLastPageButtonThunk(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 returns createOverlayState(); every other int, such as 1 or 7, returns
        // defaultOnShareClick().
        switch (this.variant) {
            case 0:
                return FreemiumViewerActivity$onCreate$1$1.createOverlayState();
            default:
                return LastPageButtonsKt.defaultOnShareClick();
        }
    }
}
