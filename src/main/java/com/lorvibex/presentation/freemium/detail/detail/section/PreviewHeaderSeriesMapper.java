/*
 * Exposes seriesPreviewAction as a Kotlin Function1: invoke casts its argument to
 * FreemiumComicDetailSeries and returns the call's result.
 */
package com.lorvibex.presentation.freemium.detail.detail.section;

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailSeries;

import kotlin.jvm.functions.Function1;

public final class PreviewHeaderSeriesMapper implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object series) {
        // A non-null argument of any other type throws ClassCastException here.
        return FreemiumComicDetailHeaderKt$PreviewHeader$1.seriesPreviewAction((FreemiumComicDetailSeries) series);
    }
}
