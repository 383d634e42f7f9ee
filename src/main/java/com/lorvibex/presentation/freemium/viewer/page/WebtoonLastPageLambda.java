/*
 * One-argument function that casts its input to FreemiumViewerWebtoonComicUiModel and returns
 * WebtoonLastPageKt.handleComic for it; any other input type throws ClassCastException.
 */
package com.lorvibex.presentation.freemium.viewer.page;

import com.lorvibex.presentation.freemium.viewer.FreemiumViewerWebtoonComicUiModel;

import kotlin.jvm.functions.Function1;

public final class WebtoonLastPageLambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        FreemiumViewerWebtoonComicUiModel comic = (FreemiumViewerWebtoonComicUiModel) obj;
        return WebtoonLastPageKt.handleComic(comic);
    }
}
