/*
 * Wraps a stored Function0 in a no-argument Function0 that hands it to one of four click or
 * dismiss handlers, chosen by kind at construction. Kinds 0 to 2 match explicit cases and any
 * other value, for example 5, reaches the recommend button click.
 */
package com.lorvibex.fragments.menu.compose.item.component;

import com.lorvibex.presentation.common.compose.component.RoundedCornerButtonKt;
import com.lorvibex.presentation.menu.takeover.TakeoverDialogKt;
import com.lorvibex.presentation.newusermission.detail.section.RecommendSectionKt;

import kotlin.jvm.functions.Function0;

public final class ButtonSectionDispatch0 implements Function0 {

    public final int kind;

    /**
     * Passed unchanged to whichever handler kind selects; invoke returns that handler's result.
     */
    public final Function0 function;

    public ButtonSectionDispatch0 ( Function0 function , int kind){
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke( ) {

        // kind picks the call this lambda forwards to
        switch (kind){
            case 0 : return  TicketItemGetButtonKt.runTicketItemGetClick((Function0)function);
            case 1 : return  RoundedCornerButtonKt.invokeOnClick((Function0)function);
            case 2 : return  TakeoverDialogKt.runOnDismissTakenOverError((Function0)function);
            default: return  RecommendSectionKt.recommendButtonClick((Function0)function);
        }
    }
}
