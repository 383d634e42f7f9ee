/*
 * Captures the modifier, two callbacks and the changed word for the takeover error content, and
 * when called with a Composer and an int flag word, calls that composable with them.
 */
package com.lorvibex.presentation.menu.takeover.section;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda for the takeover error content.
public final class TakeoverErrorLambda implements Function2 {
    public final Function0 onAction;
    public final Function0 onNavigate;
    public final Modifier appModifier;
    public final int changed;

    public TakeoverErrorLambda(int changed, Modifier appModifier, Function0 onAction, Function0 onNavigate) {
        this.onAction = onAction;
        this.onNavigate = onNavigate;
        this.appModifier = appModifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        // These are casts, not checks: a null p2 fails to unbox, and a p1 that is not a Composer
        // throws ClassCastException.
        int changedFlags = (Integer)p2;
        Modifier appModifier = this.appModifier;
        int changed = this.changed;
        return TakeoverErrorContentKt.TakeoverErrorContent(appModifier, this.onAction, this.onNavigate, changed, composer, changedFlags);
    }
}
