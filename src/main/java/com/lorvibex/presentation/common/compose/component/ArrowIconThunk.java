/*
 * Holds one captured no-argument action and is itself a no-argument function, so it can be passed
 * wherever a Function0 is expected. invoke hands the action to one of two forwarding helpers and
 * returns that helper's result.
 */
package com.lorvibex.presentation.common.compose.component;

import com.lorvibex.presentation.home.onboard.ads.AdBookListScreenKt;

import kotlin.jvm.functions.Function0;

// Shared lambda holder; variant selects which call is forwarded.
public final class ArrowIconThunk implements Function0 {
    public final int variant;
    public final Function0 action;

    public ArrowIconThunk(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched; any other variant value takes the default branch.
        switch (this.variant) {
            case 0:
                return ForwardArrowKt.invokeForwardArrowLambda(this.action);
            default:
                return AdBookListScreenKt.invokeAdBookListScreenLambda(this.action);
        }
    }
}
