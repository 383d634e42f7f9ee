package com.lorvibex.presentation.freemium.viewer.page;

import B0.J_2;

import o0.d_2;

import com.lorvibex.presentation.freemium.viewer.OnPageTapped;

import kotlin.jvm.functions.Function2;

/**
 * Binds onPageTapped so the two-argument callback can forward it, with scope and position, to
 * MangaPageKt.handleWebtoonPageTap.
 */
public final class MangaPageTapLambda implements Function2 {
    public final OnPageTapped onPageTapped;

    public MangaPageTapLambda(OnPageTapped onPageTapped) {
        this.onPageTapped = onPageTapped;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J_2 scope = (J_2) obj;
        d_2 position = (d_2) obj2;
        return MangaPageKt.handleWebtoonPageTap(scope, this.onPageTapped, position);
    }
}
