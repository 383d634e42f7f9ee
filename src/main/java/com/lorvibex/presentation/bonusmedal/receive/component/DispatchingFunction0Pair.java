/*
 * Calls one of two parameterless static functions depending on the kind set at construction and
 * returns that function's result.
 */
package com.lorvibex.presentation.bonusmedal.receive.component;

import com.lorvibex.presentation.freemium.viewer.CompositionLocalsKt;

import kotlin.jvm.functions.Function0;

public final class DispatchingFunction0Pair implements Function0 {
    // Selects which function this lambda forwards to.
    public final int kind;

    public DispatchingFunction0Pair(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        // Only 0 selects the first branch; 1 and every other value, such as -1 or 2, reach the
        // default.
        switch (kind) {
            case 0:
                return HasUsedFreeMedalButtonKt.hasUsedFreeMedalButtonOnClick();
            default:
                return CompositionLocalsKt.currentNativeAdViewerPrUiHelper();
        }
    }
}
