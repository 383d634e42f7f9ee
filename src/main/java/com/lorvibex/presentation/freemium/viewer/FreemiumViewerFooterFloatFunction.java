/*
 * A Function1 that forwards each value it receives, together with a callback captured at
 * construction, to onSliderValueChange.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function1;

public final class FreemiumViewerFooterFloatFunction implements Function1 {
    public final Function1 onValueChange;

    public FreemiumViewerFooterFloatFunction(Function1 onValueChange) {
        this.onValueChange = onValueChange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // p1 must be a Float; another type throws ClassCastException, while null passes this cast.
        return FreemiumViewerScreenKt$FreemiumViewerFooterForHorizontal$1$2.onSliderValueChange((Float) p1, this.onValueChange);
    }
}
