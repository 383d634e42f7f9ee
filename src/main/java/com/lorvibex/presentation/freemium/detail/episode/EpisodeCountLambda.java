/*
 * Wraps onEpisodeCountChanged as a Kotlin Function1, casting the raw argument to Integer and
 * returning the call's result unchanged.
 */
package com.lorvibex.presentation.freemium.detail.episode;

import kotlin.jvm.functions.Function1;

public final class EpisodeCountLambda implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object count) {
        return ComposableSingletons$FreemiumComicDetailEpisodesScreenKt$4.onEpisodeCountChanged((Integer) count);
    }
}
