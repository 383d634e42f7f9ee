/*
 * A no-argument Function0 returning one of two static call results, chosen by the variant fixed
 * when it is built.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function0;

public final class FreemiumViewerActivityDefaultThunk implements Function0 {
    public final int variant;

    public FreemiumViewerActivityDefaultThunk(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 yields createDialogState(); all other values, positive or negative, yield
        // defaultOnBackClick().
        switch (this.variant) {
            case 0:
                return FreemiumViewerActivity$onCreate$1$1.createDialogState();
            default:
                return FreemiumViewerScreenKt.defaultOnBackClick();
        }
    }
}
