/*
 * A no-argument Function0 that applies one of two static functions to a FreemiumViewerState
 * captured at construction, selected by variant.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function0;

public final class FreemiumViewerStateSelectorThunk implements Function0 {
    public final int variant;
    public final FreemiumViewerState state;

    public FreemiumViewerStateSelectorThunk(FreemiumViewerState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 calls selectViewerState; any other value calls
        // FreemiumViewerState.resolveState on the same state.
        switch (this.variant) {
            case 0:
                return FreemiumViewerKt.selectViewerState(this.state);
            default:
                return FreemiumViewerState.resolveState(this.state);
        }
    }
}
