/*
 * Holds one MutableState and a selector, so a no-argument callback can hand that state to an
 * update function. Selector 0 goes to the tutorial update, and every other value goes to the
 * ticket history list update.
 */
package com.lorvibex.presentation.bonusmedal.tutorial;

import androidx.compose.runtime.MutableState;

import com.lorvibex.presentation.menu.ticketitem.section.TicketItemHistoryListKt;

import kotlin.jvm.functions.Function0;

public final class BonusMedalTutorialSupplier implements Function0 {
    public final int selector;
    /**
     * The same reference is handed to whichever update function runs, so that function acts on the
     * caller's state object.
     */
    public final MutableState state;

    public BonusMedalTutorialSupplier(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BonusMedalTutorialKt.updateTutorialState(this.state);
            default:
                return TicketItemHistoryListKt.updateHistoryListState(this.state);
        }
    }
}
