/*
 * Holds the My Page UI state and three callbacks. When it is called with a LazyListScope, it fills
 * that lazy list through populateLazyColumn and returns Unit.
 */
package com.lorvibex.fragments.menu.compose;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MyPageScreenFunction1 implements Function1 {
    public final MyPageUiState state;
    public final Function1 callback;
    public final boolean enabled;
    public final Function0 onClick;

    public MyPageScreenFunction1(MyPageUiState myPageUiState, boolean enabled, Function0 onClick, Function1 callback) {
        this.state = myPageUiState;
        this.callback = callback;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        Function1 callback = this.callback;
        // The scope is cast to LazyListScope, so any other object throws ClassCastException. The
        // callback is passed second here, ahead of enabled and onClick, which differs from the
        // constructor order.
        MyPageScreenKt.populateLazyColumn(this.state, callback, this.enabled, this.onClick, (LazyListScope) scope);
        return Unit.INSTANCE;
    }
}
