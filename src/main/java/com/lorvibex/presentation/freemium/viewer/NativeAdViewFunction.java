package com.lorvibex.presentation.freemium.viewer;

import androidx.compose.ui.layout.Placeable;

import androidx.compose.runtime.MutableState;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

/**
 * Variant 0 places the slider using an Placeable target and its Placeable.a_2 argument. Any other value
 * updates a FrameLayout container with an MutableState target.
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
                return FreemiumViewerScreenKt$FreemiumViewerWebtoonSlider$1.placeSlider((Placeable) this.target, (Placeable.a_2) p1);
            default:
                return NativeAdViewKt.updateContainer((MutableState) this.target, (FrameLayout) p1);
        }
    }
}
