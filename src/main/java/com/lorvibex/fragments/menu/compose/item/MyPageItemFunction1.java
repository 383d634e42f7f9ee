/*
 * A stateless Function1 that casts its argument to MyPageViewEvent and returns the result of
 * ComposableSingletons$MyPageItemKt$1.handleViewEvent; an argument of any other type throws
 * ClassCastException.
 */
package com.lorvibex.fragments.menu.compose.item;

import com.lorvibex.fragments.menu.compose.list.MyPageViewEvent;

import kotlin.jvm.functions.Function1;

public final class MyPageItemFunction1 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object event) {
        return ComposableSingletons$MyPageItemKt$1.handleViewEvent((MyPageViewEvent) event);
    }
}
