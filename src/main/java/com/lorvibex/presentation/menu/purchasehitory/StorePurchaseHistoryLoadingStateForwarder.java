/*
 * Exposes StorePurchaseHistoryViewModel.isLoadingState as a one-argument Kotlin function. An
 * argument that is not a State throws ClassCastException at the cast.
 */
package com.lorvibex.presentation.menu.purchasehitory;

import kotlin.jvm.functions.Function1;

public final class StorePurchaseHistoryLoadingStateForwarder implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StorePurchaseHistoryViewModel.State state = (StorePurchaseHistoryViewModel.State) obj;
        return StorePurchaseHistoryViewModel.isLoadingState(state);
    }
}
