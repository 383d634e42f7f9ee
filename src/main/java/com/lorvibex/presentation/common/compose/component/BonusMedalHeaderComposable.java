/*
 * Captures a modifier and two ints at construction, then serves as a two-argument function that
 * takes a Composer and a boxed int. Each invoke unboxes that int and passes it to one of two
 * render helpers, together with the captured values in the same order. The helper's result is
 * returned unchanged.
 */
package com.lorvibex.presentation.common.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.dailybonus.component.DailyBonusItemCardSavingTimeItemHeaderKt;

import kotlin.jvm.functions.Function2;

// Shared composable lambda holder; variant selects which call is forwarded.
public final class BonusMedalHeaderComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int firstValue;
    public final int secondValue;

    /**
     * All fields are final, so every invoke forwards the same modifier and ints; only the Composer
     * and the int argument change between calls.
     */
    public BonusMedalHeaderComposable(int firstValue, int secondValue, int variant, Modifier modifier) {
        this.variant = variant;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Modifier modifier = this.modifier;
        int firstValue = this.firstValue;
        int secondValue = this.secondValue;
        // Only 0 picks the black medal icon; any other variant value reaches the header helper.
        switch (this.variant) {
            case 0:
                Composer medalComposer = (Composer) composerObject;
                int medalChanged = ((Integer) changedObject).intValue();
                return BlackBonusMedalIconKt.renderBlackBonusMedalIcon(modifier, firstValue, secondValue, medalComposer, medalChanged);
            default:
                Composer headerComposer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                return DailyBonusItemCardSavingTimeItemHeaderKt.invokeDailyBonusItemCardSavingTimeItemHeader(modifier, firstValue, secondValue, headerComposer, intValue);
        }
    }
}
