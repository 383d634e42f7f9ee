/*
 * Adapts onEpisodesOrderSelected to Kotlin's Function1; invoke casts its argument to EpisodesOrder
 * and returns the call's result.
 */
package com.lorvibex.presentation.freemium.detail.episode;

import com.lorvibex.presentation.freemium.detail.EpisodesOrder;

import kotlin.jvm.functions.Function1;

public final class EpisodesOrderLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object order) {
        return ComposableSingletons$FreemiumComicDetailEpisodesScreenKt$3.onEpisodesOrderSelected((EpisodesOrder) order);
    }
}
