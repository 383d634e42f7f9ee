/*
 * A no-argument Function0 with three outcomes, each a static call chosen by the variant fixed at
 * construction.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function0;

public final class FreemiumViewerScreenDefaultThunk implements Function0 {
    public final int variant;

    public FreemiumViewerScreenDefaultThunk(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 returns createSheetState(), 1 returns defaultOnMenuClick(), and any other
        // value, e.g. 2 or -1, returns defaultOnTopClick().
        switch (this.variant) {
            case 0:
                return FreemiumViewerActivity$onCreate$1$1.createSheetState();
            case 1:
                return FreemiumViewerScreenKt.defaultOnMenuClick();
            default:
                return LastPageButtonsKt.defaultOnTopClick();
        }
    }
}
