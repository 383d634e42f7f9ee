/*
 * Holds a title resource id, an enabled flag, a navigation callback, a modifier and the changed
 * word. When called with a Composer and an int flag word, it calls the takeover top bar composable
 * with them.
 */
package com.lorvibex.presentation.menu.takeover.section;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda for the takeover top bar.
public final class TakeoverTopBarLambda implements Function2 {
    public final Function0 onNavigate;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * This is a plain int that is passed on as-is, and nothing here checks that it refers to a
     * valid resource.
     */
    public final int titleRes;
    public final int changed;

    public TakeoverTopBarLambda(int titleRes, int changed, Modifier modifier, Function0 onNavigate, boolean enabled) {
        this.onNavigate = onNavigate;
        this.enabled = enabled;
        this.modifier = modifier;
        this.titleRes = titleRes;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        int changedFlags = (Integer)p2;
        int titleRes = this.titleRes;
        int changed = this.changed;
        Function0 onNavigate = this.onNavigate;
        boolean enabled = this.enabled;
        return TakeoverTopBarKt.TakeoverTopBar(this.modifier, titleRes, enabled, onNavigate, composer, changed, changedFlags);
    }
}
