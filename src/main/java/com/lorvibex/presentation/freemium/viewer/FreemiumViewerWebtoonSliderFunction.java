/*
 * A stateless Function3 that casts its three arguments to F0.Q_2, F0.M_2 and b_2 and passes them
 * in order to measureSlider.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function3;

import e1.b_2;

public final class FreemiumViewerWebtoonSliderFunction implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return FreemiumViewerScreenKt$FreemiumViewerWebtoonSlider$1.measureSlider((F0.Q_2) p1, (F0.M_2) p2, (b_2) p3);
    }
}
