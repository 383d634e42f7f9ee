/*
 * Routes a zero-argument invoke by kind: 0 and 1 treat target as a Function1 for the takeover
 * click and the error dismissal, and any other kind treats it as a MyPageFragment whose static
 * factory accessor is called.
 */
package com.lorvibex.fragments.menu.compose.list;

import com.lorvibex.fragments.menu.MyPageFragment;
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListPageDispatch0 implements Function0 {

    public final int kind;
    /**
     * Typed as Object so a fragment and a Function1 fit one field; kind must agree with it or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public ListPageDispatch0 (Object target , int kind){

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke( ) {

        // kind picks the call this lambda forwards to
        switch (kind){
            case 0 : return  MyPageListKt.onTakeoverClicked((Function1)target);
            case 1 : return  LimitedTimeGiftsDialogKt.dispatchErrorDismiss((Function1)target);
            default: return  MyPageFragment.provideMainViewModelFactory(((MyPageFragment)target));
        }
    }
}
