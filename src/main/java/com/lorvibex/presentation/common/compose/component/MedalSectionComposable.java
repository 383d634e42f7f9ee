/*
 * Acts as a two-argument function over a Composer and a boxed int, forwarding captured state to
 * one of two helpers. Each constructor fixes its own variant, and the variant decides whether
 * target is cast back to a Modifier or to a Function0.
 */
package com.lorvibex.presentation.common.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvibex.fragments.menu.compose.item.section.SpMedalSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable lambda holder; variant selects which call is forwarded.
public final class MedalSectionComposable implements Function2 {
    public final int variant;
    // A Modifier for variant 0, a Function0 otherwise.
    public final Object target;
    public final int firstValue;
    public final int secondValue;

    /**
     * Variant 0 sends target, first, second, composer and the unboxed int, in that order, to the
     * circle icon helper.
     */
    public MedalSectionComposable(Modifier modifier, int firstValue, int secondValue) {
        this.variant = 0;
        this.target = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int value;

        Object captured = this.target;
        switch (this.variant) {
            case 0:
                Composer iconComposer = (Composer) composerObject;
                value = this.firstValue;
                return SavingTimeItemCircleIconKt.invokeSavingTimeItemCircleIconLambda((Modifier) captured, value, this.secondValue, iconComposer, ((Integer) changedObject).intValue());
            default:
                Composer sectionComposer = (Composer) composerObject;
                value = this.firstValue;
                // The section helper takes both ints ahead of the action, so its argument order
                // differs from the first branch.
                return SpMedalSectionKt.invokeSpMedalSectionLambda(value, this.secondValue, (Function0) captured, sectionComposer, ((Integer) changedObject).intValue());
        }
    }

    /**
     * Variant 1 pairs with the Function0 stored in target; the ints keep the same meaning as in
     * the first constructor.
     */
    public MedalSectionComposable(int firstValue, int secondValue, Function0 action) {
        this.variant = 1;
        this.firstValue = firstValue;
        this.target = action;
        this.secondValue = secondValue;
    }
}
