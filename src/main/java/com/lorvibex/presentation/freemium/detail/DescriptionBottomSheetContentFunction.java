/*
 * Wraps onSeriesSelected as a Kotlin Function1. invoke casts its argument to
 * FreemiumComicDetailSeries, so an argument of any other type throws ClassCastException.
 */
package com.lorvibex.presentation.freemium.detail;

import kotlin.jvm.functions.Function1;

public final class DescriptionBottomSheetContentFunction implements Function1 {
    @Override
    public final Object invoke(Object series) { return ComposableSingletons$FreemiumComicDetailDescriptionBottomSheetContentScreenKt$1.onSeriesSelected((FreemiumComicDetailSeries) series); }
}
