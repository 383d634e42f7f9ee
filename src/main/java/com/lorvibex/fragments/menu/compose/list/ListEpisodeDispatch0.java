/*
 * Forwards a stored Function1 to the login click handler for kind 0, the all-episodes click
 * handler for kind 1, or the finished dispatcher for every other kind, so one class serves three
 * unrelated screens through the Function0 interface.
 */
package com.lorvibex.fragments.menu.compose.list;

import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailEpisodeListKt;
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListEpisodeDispatch0 implements Function0 {

    /**
     * Any value other than 0 or 1 reaches the default branch; 2 is the smallest positive value
     * that does.
     */
    public final int kind;

    public final Function1 function;

    public ListEpisodeDispatch0 ( int kind , Function1 function){
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke( ) {

        // kind picks the call this lambda forwards to
        switch (kind){
            case 0 : return  MyPageListKt.onLoginClicked((Function1)function);
            case 1 : return  FreemiumComicDetailEpisodeListKt.onAllEpisodesClick((Function1)function);
            default: return  LimitedTimeGiftsDialogKt.dispatchFinished((Function1)function);
        }
    }
}
