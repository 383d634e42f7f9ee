/*
 * A single Function1 that routes its argument to one of two package-level functions, passing the
 * stored transform along as their first argument.
 */
package com.lorvibex.library;

import com.lorvibex.presentation.freemium.detail.StoreBook;
import com.lorvibex.presentation.freemium.detail.detail.FreemiumComicDetailScreenKt;

import kotlin.jvm.functions.Function1;

/** Forwards the argument and {@link #transform} to one of two callbacks, chosen by {@link #branch}. */
public final class BranchingFunction1 implements Function1 {
    public final int branch;
    public final Function1 transform;

    public BranchingFunction1(int branch, Function1 transform) {
        this.branch = branch;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (branch) {
            case 0:
                return FlowableExtKt.testNotPredicate(transform, p1);
            default:
                // Any branch other than 0 lands here, and p1 must be a StoreBook or the cast
                // throws ClassCastException.
                return FreemiumComicDetailScreenKt.onFreeStoreBookClick(transform, (StoreBook) p1);
        }
    }
}
