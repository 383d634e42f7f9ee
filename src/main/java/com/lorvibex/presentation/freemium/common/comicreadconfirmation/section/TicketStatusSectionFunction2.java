/*
 * Keeps a model, a callback, an int and a mode, and on each call with a Composer and an Integer
 * passes them to either the ticket status composable or the store book list composable. Model and
 * callback must both match the mode, as each branch casts them.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.freemium.common.ComicReadConfirmation;
import com.lorvibex.presentation.freemium.detail.StoreBookContent;
import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailStoreBookListKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Function;

// Shared composable restart lambda; mode selects the composable to call again.
public final class TicketStatusSectionFunction2 implements Function2 {
    /**
     * Stored as Function but cast per mode: Function0 for mode 0, Function1 otherwise.
     */
    public final Function $callback;
    /**
     * A TicketComic for mode 0 and a StoreBookContent for any other mode; it must agree with the
     * callback's shape for the same mode.
     */
    public final Object $model;
    public final int $param_int;
    public final int $mode;

    @Override
    public final Object invoke(Object object, Object object2) {
        // Mode 0 falls through to the ticket status below; every other mode renders the store book
        // list.
        switch (this.$mode) {
            default: {
                return FreemiumComicDetailStoreBookListKt.renderStoreBookList((StoreBookContent)this.$model, (Function1)this.$callback, this.$param_int, (Composer)object, (Integer)object2);
            }
            case 0: 
        }
        return ComicReadConfirmationTicketStatusKt.invokeComicReadConfirmationTicketStatus((ComicReadConfirmation.TicketComic)this.$model, (Function0)this.$callback, this.$param_int, (Composer)object, (Integer)object2);
    }

    /**
     * Arguments are model, callback, int, mode; both last two are ints, so new
     * TicketStatusSectionFunction2(m, cb, 7, 0) means param_int 7 and mode 0.
     */
    public TicketStatusSectionFunction2(Object object, Function callback, int n, int n2) {
        this.$mode = n2;
        this.$model = object;
        this.$callback = callback;
        this.$param_int = n;
    }
}
