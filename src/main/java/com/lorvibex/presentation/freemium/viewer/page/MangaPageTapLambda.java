/*
 * Turns a call with a LazyItemScope and an Offset into MangaPageKt.handleWebtoonPageTap, adding
 * the OnPageTapped captured at construction.
 */
package com.lorvibex.presentation.freemium.viewer.page;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.geometry.Offset;

import com.lorvibex.presentation.freemium.viewer.OnPageTapped;

import kotlin.jvm.functions.Function2;

public final class MangaPageTapLambda implements Function2 {
    public final OnPageTapped onPageTapped;

    public MangaPageTapLambda(OnPageTapped onPageTapped) {
        this.onPageTapped = onPageTapped;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts are unchecked, so a caller must pass these two types in this order.
        LazyItemScope scope = (LazyItemScope) obj;
        Offset position = (Offset) obj2;
        return MangaPageKt.handleWebtoonPageTap(scope, this.onPageTapped, position);
    }
}
