/*
 * Acts as a two-argument function over a Composer and a boxed int, forwarding captured state to
 * one of two helpers. The constructor used fixes the variant, and the variant decides how the
 * shared target field is cast back in invoke.
 */
package com.lorvibex.presentation.common.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.freemium.detail.detail.component.StoreBookCountButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable lambda holder; variant selects which call is forwarded.
public final class BookmarkIconComposable implements Function2 {
    public final int variant;
    // A Modifier for variant 0, a Function0 otherwise.
    public final Object target;
    public final int firstValue;
    public final int secondValue;

    /**
     * Setting variant to 0 here ties the Modifier stored in target to the Modifier cast in the
     * first branch.
     */
    public BookmarkIconComposable(Modifier modifier, int firstValue, int secondValue) {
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
                return BonusMedalBookmarkIconKt.renderBonusMedalBookmarkIconLambda((Modifier) captured, value, this.secondValue, iconComposer, ((Integer) changedObject).intValue());
            default:
                Composer buttonComposer = (Composer) composerObject;
                value = this.firstValue;
                // This helper takes the two ints before the action, while the first branch puts
                // the modifier first.
                return StoreBookCountButtonKt.renderStoreBookCountButtonLambda(value, this.secondValue, (Function0) captured, buttonComposer, ((Integer) changedObject).intValue());
        }
    }

    /**
     * Setting variant to 1 routes invoke to the default branch, which casts target back to
     * Function0. The fields are assigned in a different order than in the other constructor, which
     * has no effect.
     */
    public BookmarkIconComposable(int firstValue, int secondValue, Function0 action) {
        this.variant = 1;
        this.firstValue = firstValue;
        this.target = action;
        this.secondValue = secondValue;
    }
}
