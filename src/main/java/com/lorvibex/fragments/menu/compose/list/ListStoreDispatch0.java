/*
 * Wraps a Function1 as a Function0 that calls the onUsefulClicked handler for kind 0 and the store
 * books screen onAscClicked handler for any other kind.
 */
package com.lorvibex.fragments.menu.compose.list;

import com.lorvibex.presentation.freemium.detail.store.FreemiumComicDetailStoreBooksScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListStoreDispatch0 implements Function0 {

    /**
     * Fixed at construction, so one instance always performs the same one of these two calls.
     */
    public final int kind;

    public final Function1 function;

    public ListStoreDispatch0 ( int kind , Function1 function){
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke( ) {

        // kind picks the call this lambda forwards to
        switch (kind){
            case 0 : return  MyPageListKt.onUsefulClicked((Function1)function);
            default: return  FreemiumComicDetailStoreBooksScreenKt.onAscClicked((Function1)function);
        }
    }
}
