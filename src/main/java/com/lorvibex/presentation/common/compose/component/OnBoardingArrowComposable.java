/*
 * Captures a modifier, an action and two ints, then acts as a two-argument function over a
 * Composer and a boxed int. All of them are forwarded to one of two helpers chosen by the variant.
 */
package com.lorvibex.presentation.common.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.onboard.OnBoardingAdBookListScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable lambda holder; variant selects which call is forwarded.
public final class OnBoardingArrowComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function0 action;
    public final int firstValue;
    public final int secondValue;

    /**
     * The constructor takes the ints first, but invoke passes them apart: firstValue goes before
     * the action and secondValue goes after the Composer.
     */
    public OnBoardingArrowComposable(int firstValue, int secondValue, int variant, Modifier modifier, Function0 action) {
        this.variant = variant;
        this.modifier = modifier;
        this.action = action;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Modifier modifier = this.modifier;
        Function0 action = this.action;
        int secondValue = this.secondValue;
        int firstValue = this.firstValue;
        // Both branches use the same argument order. Only 0 picks ForwardArrowKt; any other
        // variant goes to the onboarding ad book list helper.
        switch (this.variant) {
            case 0:
                Composer arrowComposer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                return ForwardArrowKt.invokeForwardArrow(modifier, firstValue, action, arrowComposer, secondValue, intValue);
            default:
                Composer screenComposer = (Composer) composerObject;
                int screenChanged = ((Integer) changedObject).intValue();
                return OnBoardingAdBookListScreenKt.invokeOnBoardingAdBookListScreenLambda(modifier, firstValue, action, screenComposer, secondValue, screenChanged);
        }
    }
}
