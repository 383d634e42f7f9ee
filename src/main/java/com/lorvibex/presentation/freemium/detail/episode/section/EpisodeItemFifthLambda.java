/*
 * Wraps ComposableSingletons$EpisodeItemKt$1.fifthPreviewAction as a Function1, casting the raw
 * argument to Integer before the call.
 */
package com.lorvibex.presentation.freemium.detail.episode.section;

import kotlin.jvm.functions.Function1;

public final class EpisodeItemFifthLambda implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$EpisodeItemKt$1.fifthPreviewAction((Integer) value);
    }
}
