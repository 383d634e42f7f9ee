/*
 * Captures two arguments of unfixed type plus changed and lambdaId. It exposes them as a Function2
 * that takes a Composer and an int and calls one of four composable functions. Each target
 * receives the two captured values cast to its own parameter types, then changed, the composer and
 * the int. Ids 0 to 2 are explicit, and any other id runs
 * CoinHistoryScreenKt.coinHistoryPagerContent.
 */
package com.lorvibex.presentation.comebackmission.detail;

import com.lorvibex.presentation.free.list.FreeFeatureListScreenKt;
import com.lorvibex.presentation.free.list.FreeFeatureListUiState;
import com.lorvibex.presentation.freemium.common.PaymentInfo;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.PaymentDialogButtonKt;
import com.lorvibex.presentation.menu.coinhistory.CoinHistoryScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable restart lambda capturing two arguments; lambdaId selects the target function
public final class ComebackMissionDetailStateComposable implements Function2 {
    /**
     * Picks the target in invoke, and with it the types the two captured values must have.
     */
    public final int lambdaId;
    /**
     * Typed as Object so one class can serve targets with different parameter types. Case 1 reads
     * it as FreeFeatureListUiState and case 2 as PaymentInfo.
     */
    public final Object firstArg;
    /**
     * Cases 1 and 2 both read this as a Function1, like case 0.
     */
    public final Object secondArg;
    public final int changed;

    /**
     * The parameter order is firstArg, changed, lambdaId, secondArg, which differs from the field
     * order. Swapping the two ints selects another target; swapping the objects makes the casts in
     * invoke fail.
     */
    public ComebackMissionDetailStateComposable(Object firstArg, int changed, int lambdaId, Object secondArg) {
        this.lambdaId = lambdaId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int value = this.lambdaId;
        Object first = this.firstArg;
        Object second = this.secondArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The int is unboxed here, so a null second argument throws NullPointerException before
        // any captured value is cast.
        int intValue = ((Integer) obj2).intValue();
        // Both captured arguments are cast per case. Case 0 needs a ComebackMissionDetailUiState
        // and a Function1, and the default needs two kotlinx.collections.immutable.ImmutableList values. A mismatch throws here, not at
        // construction.
        switch (value) {

            case 0:
                return ComebackMissionDetailScreenKt.restartComebackMissionDetailScreen(
                    (ComebackMissionDetailUiState) first, (Function1) second, changed, composer, intValue);
            case 1:
                return FreeFeatureListScreenKt.recomposeScreen(
                    (FreeFeatureListUiState) first, (Function1) second, changed, composer, intValue);
            case 2:
                return PaymentDialogButtonKt.recomposePaymentDialogButton(
                    (PaymentInfo) first, (Function1) second, changed, composer, intValue);
            default:
                return CoinHistoryScreenKt.coinHistoryPagerContent(
                    (kotlinx.collections.immutable.ImmutableList) first, (kotlinx.collections.immutable.ImmutableList) second, changed, composer, intValue);
        }
    }
}
