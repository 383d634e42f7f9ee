/*
 * Stores a Function0 and, when invoked, passes it to MyPageListKt.invokeCallback for kind 0 or to
 * the explanation screen dismiss handler for any other kind, returning that call's result.
 */
package com.lorvibex.fragments.menu.compose.list;

import com.lorvibex.presentation.mission.NewUserMissionExplanationScreenKt;

import kotlin.jvm.functions.Function0;

public final class ListNavigationDispatch0 implements Function0 {

    public final int kind;

    public final Function0 function;

    /**
     * Unlike the Function1-based list dispatchers, this one takes the function first and kind
     * second.
     */
    public ListNavigationDispatch0 ( Function0 function , int kind){
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke( ) {

        // kind picks the call this lambda forwards to
        switch (kind){
            case 0 : return  MyPageListKt.invokeCallback((Function0)function);
            default: return  NewUserMissionExplanationScreenKt.invokeOnDismiss((Function0)function);
        }
    }
}
