/*
 * Adapts a call with two untyped arguments into a call to
 * MangaPageKt$MangaPageForHorizontal$1$1.handleFirstTap. It passes the captured OnPageTapped along
 * with the item scope and tap position it receives.
 */
package com.lorvibex.presentation.freemium.viewer.page;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.geometry.Offset;

import com.lorvibex.presentation.freemium.viewer.OnPageTapped;

import kotlin.jvm.functions.Function2;

public final class MangaPageHorizontalLambdaA implements Function2 {
    public final OnPageTapped onPageTapped;

    public MangaPageHorizontalLambdaA(OnPageTapped onPageTapped) {
        this.onPageTapped = onPageTapped;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast without checks, so anything other than a LazyItemScope and an
        // Offset throws ClassCastException.
        LazyItemScope scope = (LazyItemScope) obj;
        Offset position = (Offset) obj2;
        return MangaPageKt$MangaPageForHorizontal$1$1.handleFirstTap(scope, this.onPageTapped, position);
    }
}
