/*
 * Holds one Function0 and returns whatever the chosen helper returns after being handed that
 * callback.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component;

import com.lorvibex.presentation.freemium.detail.detail.component.GetTicketItemByCmKt;
import com.lorvibex.presentation.limitedtimegifts.section.LimitedTimeGiftsContentNormalKt;

import kotlin.jvm.functions.Function0;

// Shared lambda class; kind selects which click callback it forwards to.
public final class SwitchedFunction0 implements Function0 {
    public final Function0 function;
    public final int kind;

    @Override
    public final Object invoke() {
        // Kind 1 goes to GetTicketItemByCmKt, kind 0 falls through the empty case to
        // ComicReadConfirmationDialogButtonKt below, and every other value, negative ones
        // included, takes the default branch.
        switch (this.kind) {
            default: {
                return LimitedTimeGiftsContentNormalKt.runReceiveClickCallback(this.function);
            }
            case 1: {
                return GetTicketItemByCmKt.invokeOnClick(this.function);
            }
            case 0: 
        }
        return ComicReadConfirmationDialogButtonKt.invokeOnClick(this.function);
    }

    /**
     * Callback first, then kind: new SwitchedFunction0(cb, 1) forwards cb to
     * GetTicketItemByCmKt.invokeOnClick.
     */
    public SwitchedFunction0(Function0 function0, int n) {
        this.kind = n;
        this.function = function0;
    }
}
