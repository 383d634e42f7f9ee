/*
 * Wraps one of two state reads as a no-argument function. Kind 0 reads
 * currentPageOf$FreemiumViewerScreen$lambda$21$12 from a FreemiumViewerState, and any other kind
 * reads headerHeightOf$lambda$29 from a FreemiumViewerScreenState.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function0;

public final class ViewerStateInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public ViewerStateInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the default branch, whose cast throws if the target is not a
        // FreemiumViewerScreenState.
        switch (this.kind) {
            case 0:
                return FreemiumViewerActivity$onCreate$1$1$2$8$2$1.currentPageOf$FreemiumViewerScreen$lambda$21$12((FreemiumViewerState) this.target);
            default:
                return FreemiumViewerScreenState.headerHeightOf$lambda$29((FreemiumViewerScreenState) this.target);
        }
    }
}
