/*
 * Uses the same dispatch for three no-argument callbacks: invoke hands the stored target to the
 * static method chosen by kind and returns its result, and any kind other than 0 or 1 runs the
 * PreRendererActivity.extrasProducer branch.
 */
package com.lorvibex.presentation.bookshelf.userbooks;

import com.lorvibex.presentation.free.todaysupdated.TodaysUpdatedComicsScreenKt;
import com.lorvibex.presentation.store.viewer.PreRendererActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Shared Function0 body; {@code kind} selects which captured lambda runs. */
public final class DispatchFunction0Alt implements Function0 {
    public final int kind;

    public final Object target;

    public DispatchFunction0Alt(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FavoriteFreeBooksFragment.ownerProducer((FavoriteFreeBooksFragment) this.target);
            case 1:
                // For this kind the target must be a List rather than a screen object, or the cast
                // fails when invoke runs.
                return TodaysUpdatedComicsScreenKt.listSupplier((List) this.target);
            default:
                return PreRendererActivity.extrasProducer((PreRendererActivity) this.target);
        }
    }
}
