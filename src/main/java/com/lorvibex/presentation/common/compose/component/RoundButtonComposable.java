/*
 * Captures a modifier, untyped content, a Function and two ints, then acts as a two-argument
 * function over a Composer and a boxed int. invoke forwards these to one of two helpers chosen by
 * the variant, in the order modifier, content, action, first, second, composer, unboxed int.
 */
package com.lorvibex.presentation.common.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.common.compose.section.RecentBrowsedTitlesKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

// Shared composable lambda holder; variant selects which call is forwarded.
public final class RoundButtonComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Object content;
    public final Function action;
    public final int firstValue;
    public final int secondValue;

    /**
     * Nothing ties content and action to the variant. Variant 0 needs a Function2 content and a
     * Function0 action, and any other value needs an ImmutableList and a Function1. A mismatch
     * throws ClassCastException, but only when invoke runs.
     */
    public RoundButtonComposable(Modifier modifier, Object content, Function action, int firstValue, int secondValue, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.action = action;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Object captured = this.content;
        Function capturedAction = this.action;
        int firstValue = this.firstValue;
        int secondValue = this.secondValue;
        switch (this.variant) {
            case 0:
                Composer buttonComposer = (Composer) composerObject;
                return RoundButtonKt.invokeRoundButtonLambda(this.modifier, (Function2) captured, (Function0) capturedAction, firstValue, secondValue, buttonComposer, ((Integer) changedObject).intValue());
            default:
                return RecentBrowsedTitlesKt.invokeRecentBrowsedTitlesLambda(this.modifier, (ImmutableList) captured, (Function1) capturedAction, firstValue, secondValue, (Composer) composerObject, ((Integer) changedObject).intValue());
        }
    }
}
