/*
 * Holds a Function1 and forwards it, when invoked without arguments, to the help click handler for
 * kind 0, the daily bonus event handler for kind 1 or the onDescClicked handler for any other
 * kind, returning that handler's result.
 */
package com.lorvibex.fragments.menu.compose.list;

import com.lorvibex.presentation.dailybonus.DailyBonusScreenKt;
import com.lorvibex.presentation.freemium.detail.store.FreemiumComicDetailStoreBooksScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListDailyBonusDispatch0 implements Function0 {

    public final int kind;

    /**
     * Not called by this class; it is handed unchanged to the handler that kind selects.
     */
    public final Function1 function;

    public ListDailyBonusDispatch0 ( int kind , Function1 function){
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke( ) {

        // kind picks the call this lambda forwards to
        switch (kind){
            case 0 : return  MyPageListKt.onHelpClicked((Function1)function);
            case 1 : return  DailyBonusScreenKt.invokeEventHandler((Function1)function);
            default: return  FreemiumComicDetailStoreBooksScreenKt.onDescClicked((Function1)function);
        }
    }
}
