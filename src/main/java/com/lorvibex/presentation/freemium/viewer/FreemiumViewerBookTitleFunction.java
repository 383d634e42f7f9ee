/*
 * A one-argument Function1 that combines a target fixed at construction with the value passed to
 * invoke, then forwards both to a static helper picked by the variant. The call value becomes the
 * helper's second parameter.
 */
package com.lorvibex.presentation.freemium.viewer;

import com.lorvibex.presentation.home.genrefeature.common.BookTitle;

import e1.m_2;

import kotlin.jvm.functions.Function1;

public final class FreemiumViewerBookTitleFunction implements Function1 {
    public final int variant;
    public final Object target;

    public FreemiumViewerBookTitleFunction(Object target, int variant) {
        // Constructor order is target then variant.
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                // Variant 0 needs a FreemiumViewerActivity target and a BookTitle passed in as p1.
                return FreemiumViewerActivity$onCreate$1$1$2$8.openBookTitle((FreemiumViewerActivity) this.target, (BookTitle) p1);
            default:
                // Any other variant needs a FreemiumViewerScreenState target and an m_2 as p1;
                // wrong types throw ClassCastException.
                return FreemiumViewerScreenKt$FreemiumViewerScreen$3.onSizeChanged((FreemiumViewerScreenState) this.target, (m_2) p1);
        }
    }
}
