/*
 * Adapts a call with two untyped arguments into a call to
 * MangaPageKt$MangaPageForHorizontal$1$1.handleSecondTap. It passes the captured OnPageTapped
 * together with the received item scope and tap position.
 */
package com.lorvibex.presentation.freemium.viewer.page;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.geometry.Offset;

import com.lorvibex.presentation.freemium.viewer.OnPageTapped;

import kotlin.jvm.functions.Function2;

public final class MangaPageHorizontalLambdaB implements Function2 {
    public final OnPageTapped onPageTapped;

    public MangaPageHorizontalLambdaB(OnPageTapped onPageTapped) {
        this.onPageTapped = onPageTapped;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Same unchecked casts as the first-tap adapter; a wrong argument type throws
        // ClassCastException.
        LazyItemScope scope = (LazyItemScope) obj;
        Offset position = (Offset) obj2;
        return MangaPageKt$MangaPageForHorizontal$1$1.handleSecondTap(scope, this.onPageTapped, position);
    }
}
