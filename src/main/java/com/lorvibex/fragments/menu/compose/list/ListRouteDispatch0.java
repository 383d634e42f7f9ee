/*
 * Wraps a Function1 as a Function0 that calls the terms click handler for kind 0, or the episodes
 * screen selectAscOrder handler for any other kind.
 */
package com.lorvibex.fragments.menu.compose.list;

import com.lorvibex.presentation.freemium.detail.episode.FreemiumComicDetailEpisodesScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListRouteDispatch0 implements Function0 {

    public final int kind;

    /**
     * Passed unchanged to the chosen handler; this class never calls it itself.
     */
    public final Function1 function;

    public ListRouteDispatch0 ( int kind , Function1 function){
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke( ) {

        // kind picks the call this lambda forwards to
        switch (kind){
            case 0 : return  MyPageListKt.onTermsClicked((Function1)function);
            default: return  FreemiumComicDetailEpisodesScreenKt.selectAscOrder((Function1)function);
        }
    }
}
