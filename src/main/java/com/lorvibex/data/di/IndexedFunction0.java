/*
 * Lets one Function0 class stand for several zero-argument calls: each instance keeps a target
 * object and an index, and invoke() casts the target to the type that index expects and returns
 * whatever the matching static call returns.
 */
package com.lorvibex.data.di;

import com.lorvibex.presentation.bookshelf.BookshelfFragment;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsAdapter;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsFragment;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerState;
import com.lorvibex.presentation.searchresult.BaseSearchResultFragment;

import kotlin.jvm.functions.Function0;

import http.HttpClient;

public final class IndexedFunction0 implements Function0 {

    public final int index;
    public final Object target;

    public IndexedFunction0(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    // The index selects which function is applied to the target.
    @Override
    public final Object invoke() {
        // Indexes 0 to 3 pick fixed calls, and every other value, negative ones included, goes to
        // the default branch. If the target's type does not match the cast for its index, invoke()
        // throws ClassCastException.
        switch (index) {
            case 0:
                return ImageModule.passThroughClient((HttpClient) target);
            case 1:
                return BookshelfFragment.provideViewModelFactory((BookshelfFragment) target);
            case 2:
                return FreemiumCommentsFragment.retryAdapter((FreemiumCommentsAdapter) target);
            case 3:
                return FreemiumViewerKt.onMoveNextPage((FreemiumViewerState) target);
            default:
                return BaseSearchResultFragment.createAdapter((BaseSearchResultFragment) target);
        }
    }
}
