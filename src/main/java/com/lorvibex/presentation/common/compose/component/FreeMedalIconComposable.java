/*
 * Captures an untyped target and two ints, then acts as a two-argument function over a Composer
 * and a boxed int. invoke casts target according to the variant and forwards target, first,
 * second, composer and the unboxed int, in that order, to one of three helpers. The constructor
 * does not check the type of target.
 */
package com.lorvibex.presentation.common.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.common.compose.ProgressDialogKt;
import com.lorvibex.presentation.newusermission.detail.section.RewardDayKt;

import kotlin.jvm.functions.Function2;

// Shared composable lambda holder; variant selects which call is forwarded.
public final class FreeMedalIconComposable implements Function2 {
    public final int variant;
    // A Modifier for variants 0 and 1, a String otherwise.
    public final Object target;
    public final int firstValue;
    public final int secondValue;

    public FreeMedalIconComposable(int firstValue, int secondValue, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Object captured = this.target;
        int firstValue = this.firstValue;
        int secondValue = this.secondValue;
        // Variants 0 and 1 share the Modifier cast but reach different helpers. Variant 2 and any
        // other value treat target as a String, so a Modifier passed with such a variant fails
        // here with ClassCastException.
        switch (this.variant) {
            case 0:
                Composer medalComposer = (Composer) composerObject;
                int medalChanged = ((Integer) changedObject).intValue();
                return FreeMedalIconKt.invokeFreeMedalIcon((Modifier) captured, firstValue, secondValue, medalComposer, medalChanged);
            case 1:
                Composer rewardComposer = (Composer) composerObject;
                int rewardChanged = ((Integer) changedObject).intValue();
                return RewardDayKt.achievedOverlayUpdate((Modifier) captured, firstValue, secondValue, rewardComposer, rewardChanged);
            default:
                Composer dialogComposer = (Composer) composerObject;
                int dialogChanged = ((Integer) changedObject).intValue();
                return ProgressDialogKt.showProgressDialogWithText((String) captured, firstValue, secondValue, dialogComposer, dialogChanged);
        }
    }
}
