/*
 * Runs one of two one-argument bodies. Id 0 unboxes the argument as an Integer and passes it, with
 * the target, to CustomFloatingActionButtonKt.fabSizeInPx. Every other id casts the target to
 * StorePurchaseHistoryViewModel and hands it a Success state.
 */
package com.lorvibex.presentation.common.compose.section;

import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryViewModel;

import e1.c_2;

import kotlin.jvm.functions.Function1;

// Shared lambda class: switchId selects which lambda body runs.
public final class SectionSwitchFunction1
        implements Function1 {
    public final int switchId;
    public final Object target;

    public SectionSwitchFunction1(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.switchId) {
            case 0: {
                // Unboxing throws NullPointerException on a null argument and ClassCastException
                // on a non-Integer.
                int value = (Integer) argument;
                return CustomFloatingActionButtonKt.fabSizeInPx((c_2)this.target, value);
            }
            case 1:
                break;
        }
        // Id 1 and any unlisted id reach this line, so the target must be a
        // StorePurchaseHistoryViewModel for them.
        return StorePurchaseHistoryViewModel.applySuccessState((StorePurchaseHistoryViewModel)this.target, (StorePurchaseHistoryViewModel.State.Success)argument);
    }
}
