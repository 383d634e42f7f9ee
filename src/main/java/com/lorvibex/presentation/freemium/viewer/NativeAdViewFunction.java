package com.lorvibex.presentation.freemium.viewer;

import F0.i0_2;

import W.s0_2;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

/**
 * Variant 0 places the slider using an i0_2 target and its i0_2.a_2 argument. Any other value
 * updates a FrameLayout container with an s0_2 target.
 */
public final class NativeAdViewFunction implements Function1 {
    public final int variant;
    public final Object target;

    public NativeAdViewFunction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                return FreemiumViewerScreenKt$FreemiumViewerWebtoonSlider$1.placeSlider((i0_2) this.target, (i0_2.a_2) p1);
            default:
                return NativeAdViewKt.updateContainer((s0_2) this.target, (FrameLayout) p1);
        }
    }
}
