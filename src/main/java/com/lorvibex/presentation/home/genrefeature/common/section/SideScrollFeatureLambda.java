/*
 * A Function1 that carries two untyped captured values and uses kind to choose what to do. Kind 0
 * fills a LazyListScope row from a GenreFeatureContentUiModel and an item function. Any other kind
 * calls b(null) on a c_2 and returns Unit.
 */
package com.lorvibex.presentation.home.genrefeature.common.section;

import androidx.compose.foundation.lazy.LazyListScope;

import com.lorvibex.presentation.home.genrefeature.common.GenreFeatureContentUiModel;

import fe.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SideScrollFeatureLambda implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    /**
     * Interpreted per kind: kind 0 needs a GenreFeatureContentUiModel here and a Function2 in
     * second, and other kinds read only this field, as a c_2.
     */
    public final Object first;
    public final Object second;

    public SideScrollFeatureLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LazyListScope lazyRow = (LazyListScope) obj;
                return SideScrollFeatureKt.populateSideScrollRow((GenreFeatureContentUiModel) this.first, (Function2) this.second, lazyRow);
            // Every kind other than 0 lands here, negative values included.
            default:
                ((c_2) this.first).b(null);
                return Unit.INSTANCE;
        }
    }
}
