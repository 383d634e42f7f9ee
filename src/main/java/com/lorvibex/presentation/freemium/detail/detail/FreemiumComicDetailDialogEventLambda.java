/*
 * Adapts a two-argument Kotlin function to a dialog callback. Invoke casts the message and event
 * to their concrete types, forwards both to ignoreDialogEvent and returns that call's result.
 */
package com.lorvibex.presentation.freemium.detail.detail;

import com.lorvibex.presentation.common.compose.DialogEvent;
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailScreenDialogMessage;

import kotlin.jvm.functions.Function2;

// Dialog event handler
public final class FreemiumComicDetailDialogEventLambda implements Function2 {
    @Override
    public final Object invoke(Object message, Object event) {
        // A null argument passes these casts unchanged, but an object of any other type throws
        // ClassCastException before the call is made.
        return ComposableSingletons$FreemiumComicDetailScreenKt$2.ignoreDialogEvent(
                (FreemiumComicDetailScreenDialogMessage) message,
                (DialogEvent) event);
    }
}
