/*
 * Captures an enabled flag, an int and a click callback. On invoke it forwards them, together with
 * the supplied Composer and the unboxed int argument, to favoriteButtonRecompose and returns its
 * result.
 */
package com.lorvibex.presentation.freemium.detail.detail.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the favorite button
public final class FavoriteButtonLambda implements Function2 {
    public final boolean enabled;
    public final int changed;
    public final Function0 onClick;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // A null or non-Integer second argument fails here, before favoriteButtonRecompose runs.
        int self = (Integer) changedArg;
        return FavoriteButtonKt.favoriteButtonRecompose(
                enabled,
                changed,
                onClick,
                composer,
                self
        );
    }

    /**
     * The stored int is the last constructor parameter but the second argument of the forwarded
     * call, so callers write (enabled, onClick, changed).
     */
    public FavoriteButtonLambda(boolean enabled, Function0 onClick, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }
}
