/*
 * Captures a modifier and two ints, then acts as a two-argument function that takes a Composer and
 * a boxed int. invoke unboxes the int and forwards it with the captured values to one of three
 * helpers picked by the variant. The order is always modifier, first, second, composer, int, and
 * the helper's return value is passed back.
 */
package com.lorvibex.presentation.common.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.limitedtimegifts.component.GiftIconKt;
import com.lorvibex.presentation.store.common.section.StoreContentDetailRecommendationHeaderKt;

import kotlin.jvm.functions.Function2;

// Shared composable lambda holder; variant selects which call is forwarded.
public final class BonusMedalIconComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int firstValue;
    public final int secondValue;

    public BonusMedalIconComposable(int firstValue, int secondValue, int variant, Modifier modifier) {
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
        // Variants 0 and 1 are matched explicitly; 2 and every other value, including negatives,
        // fall to the recommendation header helper.
        switch (this.variant) {
            case 0:
                // These casts throw ClassCastException if the first argument is not a Composer or
                // the second is not an Integer. Unboxing a null second argument throws
                // NullPointerException.
                Composer medalComposer = (Composer) composerObject;
                int medalChanged = ((Integer) changedObject).intValue();
                return YellowBonusMedalIconKt.invokeYellowBonusMedalIcon(modifier, firstValue, secondValue, medalComposer, medalChanged);
            case 1:
                Composer giftComposer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                return GiftIconKt.invokeGiftIcon(modifier, firstValue, secondValue, giftComposer, intValue);
            default:
                Composer headerComposer = (Composer) composerObject;
                int headerChanged = ((Integer) changedObject).intValue();
                return StoreContentDetailRecommendationHeaderKt.invokeStoreContentDetailRecommendationHeaderLambda(modifier, firstValue, secondValue, headerComposer, headerChanged);
        }
    }
}
