/*
 * Binds a Function1 to one of two handlers, picked by an integer tag, and exposes the call as a
 * no-argument Function0.
 */
package com.lorvibex.fragments.menu.compose.item;

import com.lorvibex.fragments.menu.compose.list.MyPageListKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MyPageItemFunction0 implements Function0 {
    // Selects which handler receives the function.
    public final int type;
    public final Function1 function;

    public MyPageItemFunction0(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 reaches onPurchaseCoinClicked; any other tag, such as 1, goes to onAbjClicked.
        switch (this.type) {
            case 0:
                return MyPageItemKt.onPurchaseCoinClicked(this.function);
            default:
                return MyPageListKt.onAbjClicked(this.function);
        }
    }
}
