package com.lorvibex.presentation.freemium.detail.detail.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the get-ticket-by-CM item
public final class GetTicketItemByCmLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int index;
    public final Function0 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        W.l_2 composer = (W.l_2) composerArg;
        int self = (Integer) changedArg;

        // The composer goes before the captured changed value, unlike FavoriteButtonLambda. self
        // is the integer given at invoke time.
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
     * index comes first and changed second. Mixing them up still compiles because both are int.
     */
    public GetTicketItemByCmLambda(int index, int changed, androidx.compose.ui.e_2 modifier, Function0 onClick) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.index = index;
        this.changed = changed;
    }
}
