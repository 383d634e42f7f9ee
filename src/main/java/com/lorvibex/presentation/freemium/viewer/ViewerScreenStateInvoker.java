/*
 * Wraps one of two state reads as a no-argument function. Kind 0 reads
 * currentPagerIndexOf$FreemiumViewerScreen$lambda$21$13 from a FreemiumViewerState, and any other
 * kind reads footerHeightOf$lambda$32 from a FreemiumViewerScreenState.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function0;

public final class ViewerScreenStateInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public ViewerScreenStateInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, such as 1 or 7, takes the default branch.
        switch (this.kind) {
            case 0:
                return FreemiumViewerActivity$onCreate$1$1$2$8$3$1.currentPagerIndexOf$FreemiumViewerScreen$lambda$21$13((FreemiumViewerState) this.target);
            default:
                return FreemiumViewerScreenState.footerHeightOf$lambda$32((FreemiumViewerScreenState) this.target);
        }
    }
}
