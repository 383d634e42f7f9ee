/*
 * Captures a modifier, an index, a click callback and an int. On invoke it passes them with the
 * supplied Composer and unboxed int to renderGetTicketItemByCm and returns its result.
 */
package com.lorvibex.presentation.freemium.detail.detail.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the get-ticket-by-CM item
public final class GetTicketItemByCmLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int index;
    public final Function0 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int self = (Integer) changedArg;

        // In this call the Composer comes before the stored changed value, so the argument order
        // must stay aligned with renderGetTicketItemByCm's parameters.
        return GetTicketItemByCmKt.renderGetTicketItemByCm(
                modifier,
                index,
                onClick,
                composer,
                changed,
                self
        );
    }

    /**
     * Callers pass index and then changed as the first two ints, so swapping them compiles
     * silently.
     */
    public GetTicketItemByCmLambda(int index, int changed, androidx.compose.ui.Modifier modifier, Function0 onClick) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.index = index;
        this.changed = changed;
    }
}
