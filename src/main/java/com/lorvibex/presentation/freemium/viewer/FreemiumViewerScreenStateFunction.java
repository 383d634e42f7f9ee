/*
 * A Function2 that receives an int and a boolean at call time and forwards them, after three
 * states captured at construction, to onPageChanged.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function2;

public final class FreemiumViewerScreenStateFunction implements Function2 {
    public final FreemiumViewerUiState uiState;
    public final FreemiumViewerState state;
    public final FreemiumViewerScreenState screenState;

    /**
     * Constructor order is uiState, screenState, state, but onPageChanged receives uiState, state,
     * screenState.
     */
    public FreemiumViewerScreenStateFunction(FreemiumViewerUiState uiState, FreemiumViewerScreenState screenState, FreemiumViewerState state) {
        this.uiState = uiState;
        this.state = state;
        this.screenState = screenState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Both call arguments are unboxed, so a null p1 or p2 throws NullPointerException.
        int intValue = (Integer) p1;
        boolean booleanValue = (Boolean) p2;
        return FreemiumViewerScreenKt$FreemiumViewerScreen$3.onPageChanged(this.uiState, this.state, this.screenState, intValue, booleanValue);
    }
}
