/*
 * Forwards a stored Function1 through a no-argument invoke to one of three handlers: the point
 * history click for kind 0, selectDescOrder on the episodes screen for kind 1, and the takeover
 * screen dismiss dialog handler for any other kind.
 */
package com.lorvibex.fragments.menu.compose.list;

import com.lorvibex.presentation.freemium.detail.episode.FreemiumComicDetailEpisodesScreenKt;
import com.lorvibex.presentation.menu.takeover.TakeoverScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListTabDispatch0 implements Function0 {

    public final int kind;

    /**
     * Passed as-is to the handler that kind selects; the class holds no other state.
     */
    public final Function1 function;

    public ListTabDispatch0 ( int kind , Function1 function){
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke( ) {

        // kind picks the call this lambda forwards to
        switch (kind){
            case 0 : return  MyPageListKt.onPointHistoryClicked((Function1)function);
            case 1 : return  FreemiumComicDetailEpisodesScreenKt.selectDescOrder((Function1)function);
            default: return  TakeoverScreenKt.invokeDismissDialogHandler((Function1)function);
        }
    }
}
