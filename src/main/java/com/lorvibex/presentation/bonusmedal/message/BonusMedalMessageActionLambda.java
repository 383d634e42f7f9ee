/*
 * Pairs a Function0 callback with a Compose MutableState. On invoke, it passes both to one of two
 * static functions chosen by classId and returns that function's result.
 */
package com.lorvibex.presentation.bonusmedal.message;

import androidx.compose.runtime.MutableState;

import com.lorvibex.presentation.freemium.detail.bulkpurchase.component.BulkPurchaseTopBarButtonKt;

import kotlin.jvm.functions.Function0;

public final class BonusMedalMessageActionLambda implements Function0 {

    // Selects which lambda body this shared class runs.
    public final int classId;

    public final Function0 callback;

    public final MutableState state;

    /**
     * Both references are stored as given, so the same state object is handed over on every
     * invoke.
     */
    public BonusMedalMessageActionLambda(Function0 callback, MutableState state, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 reaches messageScreenStateAction; any other value, not just 1, goes to
        // topBarButtonStateAction.
        switch (this.classId) {
            case 0:
                return BonusMedalMessageScreenKt.messageScreenStateAction(this.callback, this.state);
            default:
                return BulkPurchaseTopBarButtonKt.topBarButtonStateAction(this.callback, this.state);
        }
    }
}
