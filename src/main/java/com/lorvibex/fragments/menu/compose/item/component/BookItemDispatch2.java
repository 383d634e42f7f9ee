/*
 * Adapts one of three composable calls to the two-argument Function2 shape: the constructor fixes
 * a target, an int argument and kind, and invoke supplies the Composer and an int from its own two
 * parameters. All fields are final, so one instance always forwards to the same call with the same
 * target and argument.
 */
package com.lorvibex.fragments.menu.compose.item.component;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.freemium.detail.StoreBook;
import com.lorvibex.presentation.freemium.detail.store.section.StoreBookItemKt;
import com.lorvibex.presentation.freemium.viewer.page.FooterMessageForLastEpisodeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BookItemDispatch2 implements Function2 {

    /**
     * Only 0 and 1 have explicit branches, so any other value, such as 2 or -1, falls to the
     * footer message call in the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must fit kind: Function0 for 0, StoreBook for 1, String otherwise. A
     * mismatch is not caught at construction and throws ClassCastException only when invoke runs.
     */
    public final Object target;

    public final int argument;

    /**
     * kind comes last, after target and argument; since argument and kind are both int, swapping
     * them at a call site still compiles but picks a different branch.
     */
    public BookItemDispatch2 (Object target , int argument , int kind){

        this.kind = kind;
        this.target = target;

        this.argument = argument;
    }

    @Override
    public final Object invoke( Object p1, Object p2) {

        // kind picks the call this lambda forwards to
        switch (kind){
            // p1 must be a Composer and p2 a non-null Integer; p2 is unboxed, so a null second
            // argument throws NullPointerException before the call is made.
            case 0 : return  TicketItemGetButtonKt.recomposeTicketItemGetButton(((Function0)target) ,(int)argument , (Composer) p1 ,(int)p2);
            case 1 : return  StoreBookItemKt.invokePreviewStoreBookItem(((StoreBook)target) ,(int)argument , (Composer) p1 ,(int)p2);
            default: return  FooterMessageForLastEpisodeKt.footerMessageForLastEpisodeAdapter(((String)target) ,(int)argument , (Composer) p1 ,(int)p2);
        }
    }
}
