/*
 * Adapts a static event handler to Function1, casting the single argument to MyPageViewEvent
 * before forwarding it.
 */
package com.lorvibex.fragments.menu.compose.list;

import kotlin.jvm.functions.Function1;

public final class MyPageEventFunction1 implements Function1 {

    @Override
    public final Object invoke( Object p) {

        return  ComposableSingletons$MyPageListKt$1.handleEvent((MyPageViewEvent)p);
    }
}
