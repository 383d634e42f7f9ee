/*
 * Forwards a Composer and an int to one of three composable functions chosen by variant, along
 * with a captured target object and two ints. Variant 0 goes to
 * FullScreenAdPageKt.invokeFullScreenAdPage, 1 goes to
 * StoreHomeRecommendationHeaderKt.storeHomeRecommendationHeaderContent, and any other value goes
 * to SavingTimeItemSectionKt.recomposeSavingTimeItemSection. The target is held as Object and cast
 * only when invoke runs, so a wrong type is not detected until then.
 */
package com.lorvibex.presentation.freemium.viewer.page;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.fragments.menu.compose.item.section.SavingTimeItemSectionKt;
import com.lorvibex.presentation.store.common.section.StoreHomeRecommendationHeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionComposableLambda implements Function2 {
    // Selects which composable this shared lambda class restarts.
    public final int variant;
    /**
     * Untyped because each variant needs a different type here.
     */
    public final Object target;
    public final int firstInt;
    public final int secondInt;

    /**
     * General constructor: the caller chooses variant and must supply a target of the matching
     * type, and nothing here checks that they match.
     */
    public SectionComposableLambda(int firstInt, int secondInt, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxed from a Number and passed last to whichever call is chosen.
        int intValue = ((Number) obj2).intValue();
        // Target must be an PaddingValues for 0, a Modifier for 1, and a Function0 otherwise. A mismatch
        // throws ClassCastException.
        switch (this.variant) {
            case 0:
                return FullScreenAdPageKt.invokeFullScreenAdPage((PaddingValues) this.target, this.firstInt, this.secondInt, composer, intValue);
            case 1:
                return StoreHomeRecommendationHeaderKt.storeHomeRecommendationHeaderContent((Modifier) this.target, this.firstInt, this.secondInt, composer, intValue);
            default:
                // Unlike the other two branches, both ints come before the target in this call.
                return SavingTimeItemSectionKt.recomposeSavingTimeItemSection(this.firstInt, this.secondInt, (Function0) this.target, composer, intValue);
        }
    }

    /**
     * Fixes variant to 2, so invoke always takes the default branch, whose Function0 cast matches
     * the target stored here.
     */
    public SectionComposableLambda(int firstInt, int secondInt, Function0 function0) {
        this.variant = 2;
        this.firstInt = firstInt;
        this.target = function0;
        this.secondInt = secondInt;
    }
}
