/*
 * Chooses between two handlers by kind. Kind 0 forwards a ViewerOpenedMessageType to the
 * activity's opened-message handler. Any other kind unboxes the argument as a Float for the
 * slider-progress handler, so a null argument there throws NullPointerException.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function1;

public final class ViewerValueFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    public ViewerValueFunction1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FreemiumViewerActivity$onCreate$1$1$2$8.onViewerOpenedMessage((FreemiumViewerActivity) this.target, (ViewerOpenedMessageType) obj);
            default:
                return FreemiumViewerScreenKt$FreemiumViewerScreen$3.sliderProgressChanged((FreemiumViewerScreenState) this.target, ((Float) obj).floatValue());
        }
    }
}
