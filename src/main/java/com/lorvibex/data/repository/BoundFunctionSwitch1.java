/*
 * Adapts two unrelated one-argument callbacks to the Function1 interface by storing an int
 * selector plus a Function1, then forwarding each invoke call to a static helper that receives the
 * stored Function1 along with the argument.
 */
package com.lorvibex.data.repository;

import com.lorvibex.domain.model.store.bookshelf.StoreBookshelfTitle;
import com.lorvibex.presentation.freemium.detail.StoreBook;
import com.lorvibex.presentation.freemium.detail.detail.FreemiumComicDetailScreenKt;

import kotlin.jvm.functions.Function1;

/* Shared lambda class: kind selects which body runs with the captured callback. */
public final class BoundFunctionSwitch1 implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 delegate;

    public /* synthetic */ BoundFunctionSwitch1(int i, Function1 function1) {
        this.kind = i;
        this.delegate = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0, negative values included, falls to the default branch and runs
        // onStoreBookClicked; the cast then throws ClassCastException if obj is not a StoreBook.
        switch (this.kind) {
            case 0:
                return PurchasedStoreBooksLocalDataSource.mapBookshelfTitle(this.delegate, (StoreBookshelfTitle) obj);
            default:
                return FreemiumComicDetailScreenKt.onStoreBookClicked(this.delegate, (StoreBook) obj);
        }
    }
}
