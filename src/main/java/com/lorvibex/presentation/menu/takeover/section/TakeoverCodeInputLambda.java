/*
 * Bundles the arguments for one of two composable calls so that the call can be replayed later
 * through a function taking a Composer and an int flag word. The first constructor sets classId to
 * 0 and stores two strings and two callbacks for the code input section. The second sets classId
 * to 1 and stores a history state and a Function2 for the history list. invoke switches on classId
 * and casts the shared Object fields back to the types that its constructor stored.
 */
package com.lorvibex.presentation.menu.takeover.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryUiState;
import com.lorvibex.presentation.menu.ticketitem.section.TicketItemHistoryListKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda shared by the takeover code input section and the ticket item history list.
public final class TakeoverCodeInputLambda implements Function2 {
    // 0: takeover code input section, otherwise ticket item history list
    public final int classId;
    /**
     * Holds a String for classId 0 and a TicketItemHistoryUiState for classId 1, and invoke casts
     * it to match.
     */
    public final Object content;
    public final Function1 onInput;
    /**
     * Holds the pre-filled code String for classId 0 and a Function2 for classId 1.
     */
    public final Object extra;
    public final Function1 onComplete;
    public final int changed;

    public TakeoverCodeInputLambda(String code, String preFilledCode, Function1 onInput, Function1 onComplete, int changed) {
        this.classId = 0;
        this.content = code;
        this.extra = preFilledCode;
        this.onInput = onInput;
        this.onComplete = onComplete;
        this.changed = changed;
    }

    public TakeoverCodeInputLambda(TicketItemHistoryUiState ticketItemHistoryUiState, Function1 onInput, Function2 extra, Function1 onComplete, int changed) {
        this.classId = 1;
        this.content = ticketItemHistoryUiState;
        this.onInput = onInput;
        this.extra = extra;
        this.onComplete = onComplete;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer)p1;
                // A null p2 throws NullPointerException when unboxed, and any non-Integer value
                // throws ClassCastException.
                int changedFlags = (Integer)p2;
                Function1 onComplete = this.onComplete;
                int changed = this.changed;
                return TakeoverCodeInputSectionKt.TakeoverCodeInputSection((String)this.content, (String)this.extra, this.onInput, onComplete, changed, composer, changedFlags);
            }
            default: {
                Composer composer = (Composer)p1;
                int changedFlags = (Integer)p2;
                Function1 onComplete = this.onComplete;
                int changed = this.changed;
                return TicketItemHistoryListKt.TicketItemHistoryList((TicketItemHistoryUiState)this.content, this.onInput, (Function2)this.extra, onComplete, changed, composer, changedFlags);
            }
        }
    }
}
