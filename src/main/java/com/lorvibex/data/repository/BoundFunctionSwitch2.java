/*
 * Wraps two one-argument callbacks behind one Function1 type: invoke reads kind and hands the
 * stored Function1 together with the incoming argument to the matching static helper, returning
 * whatever that helper returns.
 */
package com.lorvibex.data.repository;

import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitleWithVolumesCount;
import com.lorvibex.presentation.freemium.viewer.page.AdPageKt;
import com.lorvibex.presentation.home.genrefeature.common.BookTitle;

import kotlin.jvm.functions.Function1;

/* Shared lambda class: kind selects which body runs with the captured callback. */
public final class BoundFunctionSwitch2 implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 delegate;

    public /* synthetic */ BoundFunctionSwitch2(int i, Function1 function1) {
        this.kind = i;
        this.delegate = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a PurchasedStoreBookTitleWithVolumesCount; every other value runs the
        // default branch and expects a BookTitle, and the casts throw ClassCastException on any
        // other argument type.
        switch (this.kind) {
            case 0:
                return PurchasedStoreBooksLocalDataSource.mapTitleWithVolumesCount(this.delegate, (PurchasedStoreBookTitleWithVolumesCount) obj);
            default:
                return AdPageKt.onBookTitleClicked(this.delegate, (BookTitle) obj);
        }
    }
}
