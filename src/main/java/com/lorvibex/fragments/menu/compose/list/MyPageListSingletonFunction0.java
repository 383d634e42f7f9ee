/*
 * Stateless Function0 whose invoke calls runAction on the singletons holder and returns its
 * result.
 */
package com.lorvibex.fragments.menu.compose.list;

import kotlin.jvm.functions.Function0;

public final class MyPageListSingletonFunction0 implements Function0 {

    @Override
    public final Object invoke( ) {

        return  ComposableSingletons$MyPageListKt$1.runAction();
    }
}
