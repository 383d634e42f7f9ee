/*
 * Adapts a Function1 into a Function0 whose invoke passes it to the coin history click handler
 * when kind is 0 and to the short video list retry handler otherwise.
 */
package com.lorvibex.fragments.menu.compose.list;

import com.lorvibex.presentation.shortvideo.ShortVideoScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListEventDispatch0 implements Function0 {

    public final int kind;

    /**
     * Not null-checked here; it goes straight to whichever handler kind chooses.
     */
    public final Function1 function;

    public ListEventDispatch0 ( int kind , Function1 function){
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke( ) {

        // kind picks the call this lambda forwards to
        switch (kind){
            case 0 : return  MyPageListKt.onCoinHistoryClicked((Function1)function);
            default: return  ShortVideoScreenKt.onRetryListClick((Function1)function);
        }
    }
}
