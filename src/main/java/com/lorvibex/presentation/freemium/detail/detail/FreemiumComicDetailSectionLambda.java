package com.lorvibex.presentation.freemium.detail.detail;

import Q0.E_2;

import androidx.compose.runtime.MutableState;

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailUiState;
import com.lorvibex.presentation.freemium.detail.detail.component.DescriptionKt;

import kotlin.jvm.functions.Function1;

// Shared lambda body; kind selects which target is invoked
public final class FreemiumComicDetailSectionLambda implements Function1 {
    /**
     * 0 means first is the UI state, second is a Function1 and the argument is an index. Any other
     * value treats first and second as MutableState.
     */
    public final int kind;

    public final Object first;
    public final Object second;

    public FreemiumComicDetailSectionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                // Unboxing a null argument throws NullPointerException.
                int index = (Integer) arg;
                return FreemiumComicDetailScreenKt.onEpisodeItemClick(
                        (FreemiumComicDetailUiState) first,
                        (Function1) second,
                        index
                );
            // Every kind other than 0 lands here, so an unknown value is not rejected.
            default:
                E_2 result = (E_2) arg;
                return DescriptionKt.onTextLayoutResult((MutableState) first, (MutableState) second, result);
        }
    }
}
