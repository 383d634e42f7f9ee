/*
 * Captures a Modifier, an ImmutableList, an action callback, a content callback and two ints so
 * the same composable call can be replayed. On invoke it unpacks the Composer and the changed int,
 * then passes everything to StoreRankingKt.storeRankingForward.
 */
package com.lorvibex.presentation.common.compose.section;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoreRankingFunction2
        implements Function2 {
    public final Modifier modifier;
    public final ImmutableList state;
    public final Function0 onAction;
    public final Function1 content;
    public final int index;
    public final int count;

    /**
     * The parameter order here differs from the forward call, which takes modifier, state,
     * onAction and content before index and count.
     */
    public StoreRankingFunction2(int index, int count, ImmutableList state, Modifier modifier, Function0 onAction, Function1 content) {
        this.modifier = modifier;
        this.state = state;
        this.onAction = onAction;
        this.content = content;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Composer composer = (Composer)composerArgument;
        // Unboxing throws NullPointerException if the changed argument is null.
        int changed = (Integer)changedArgument;
        int index = this.index;
        int count = this.count;
        return StoreRankingKt.storeRankingForward(this.modifier, this.state, this.onAction, this.content, index, count, composer, changed);
    }
}
