/*
 * Wraps one of two calls as a no-argument function. Kind 0 passes a FreemiumViewerState to
 * currentPagerIndexOf$FreemiumViewerScreen$lambda$21$15, and any other kind passes a Function1 to
 * invokeFirstReadMissionSelection.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewerOpenedMessageInvoker implements Function0 {

    public final int kind;
    public final Object target;

    public ViewerOpenedMessageInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // A target that does not fit the branch's cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return FreemiumViewerActivity$onCreate$1$1$2$8$5$1.currentPagerIndexOf$FreemiumViewerScreen$lambda$21$15((FreemiumViewerState) this.target);
            default:
                return ViewerOpenedMessageScreenKt.invokeFirstReadMissionSelection((Function1) this.target);
        }
    }
}
