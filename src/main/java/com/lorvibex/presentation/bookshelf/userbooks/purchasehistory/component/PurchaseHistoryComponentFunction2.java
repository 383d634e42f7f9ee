/*
 * A two-argument Kotlin function for recomposition: invoke receives a Composer and an int of
 * change flags, then reruns one composable chosen by kind, passing the stored argument, callback
 * and flags. Kind 0 redraws the purchase-history search bar, 1 a description block, 2 an OK
 * button, and any other kind the new-user mission detail content.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.freemium.detail.detail.component.DescriptionKt;
import com.lorvibex.presentation.mission.component.OKButtonKt;
import com.lorvibex.presentation.newusermission.detail.NewUerMissionDetailScreenKt;
import com.lorvibex.presentation.newusermission.detail.NewUserMissionDetailUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Function;

// Dispatches to one of several lambda bodies, selected by kind.
public final class PurchaseHistoryComponentFunction2 implements Function2 {
    public final int kind;
    public final Object argument;
    public final Function callback;
    public final int flags;

    /**
     * kind comes last. flags is kept apart from the changed value given to invoke, so both reach
     * the composable.
     */
    public PurchaseHistoryComponentFunction2(Object argument, Function callback, int flags, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Composer composer = (Composer)first;
        // Unboxed before the switch, so a null second argument fails before any branch is chosen.
        int changed = (Integer)second;
        switch (kind) {
            case 0:
                // callback is declared as Function, but each branch casts it to a function type, so it
                // must implement that type for its kind.
                Function1 onKeywordChanged = (Function1)this.callback;
                return PurchaseHistorySearchBarKt.recomposeSearchBar((Modifier)this.argument, onKeywordChanged, this.flags, composer, changed);
            case 1:
                Function0 onDescriptionClick = (Function0)this.callback;
                // Here argument must be a String rather than a Modifier.
                return DescriptionKt.descriptionRecompose((String)this.argument, onDescriptionClick, this.flags, composer, changed);
            case 2:
                Function0 onClick = (Function0)this.callback;
                return OKButtonKt.recomposeOKButton((Modifier)this.argument, onClick, this.flags, composer, changed);
            default:
                Function1 onAction = (Function1)this.callback;
                // Here argument must be the mission detail UI state, and callback the action
                // handler.
                return NewUerMissionDetailScreenKt.newUerMissionDetailScreenContent((NewUserMissionDetailUiState)this.argument, onAction, this.flags, composer, changed);
        }
    }
}
