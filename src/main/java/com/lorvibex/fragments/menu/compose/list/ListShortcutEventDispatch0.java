/*
 * Adapts a Function1 to Function0, sending it to the delete-cache click handler for kind 0 and to
 * the onRankingTap shortcut handler for any other kind.
 */
package com.lorvibex.fragments.menu.compose.list;

import com.lorvibex.presentation.home.shortcut.ShortcutSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListShortcutEventDispatch0 implements Function0 {

    /**
     * Only 0 is told apart; 1, 2 or a negative value all take the onRankingTap branch.
     */
    public final int kind;

    public final Function1 function;

    public ListShortcutEventDispatch0 ( int kind , Function1 function){
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke( ) {

        // kind picks the call this lambda forwards to
        switch (kind){
            case 0 : return  MyPageListKt.onDeleteCacheClicked((Function1)function);
            default: return  ShortcutSectionKt.onRankingTap((Function1)function);
        }
    }
}
