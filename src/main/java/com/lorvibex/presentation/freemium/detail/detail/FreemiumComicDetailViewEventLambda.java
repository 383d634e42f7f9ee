/*
 * Adapts a one-argument Kotlin function to a view-event callback that forwards the event to
 * ignoreViewEvent and returns its result.
 */
package com.lorvibex.presentation.freemium.detail.detail;

import com.lorvibex.presentation.freemium.detail.ViewEvent;

import kotlin.jvm.functions.Function1;

// View event handler
public final class FreemiumComicDetailViewEventLambda implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        // A null argument passes this cast, while any non-ViewEvent object throws
        // ClassCastException here.
        ViewEvent event = (ViewEvent) arg;
        return ComposableSingletons$FreemiumComicDetailScreenKt$2.ignoreViewEvent(event);
    }
}
