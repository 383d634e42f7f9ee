/*
 * Kotlin Function1 adapter that takes a BaseStoreBooksViewModel.PageData and passes it to
 * StorePopularBooksViewModel.appendPage with the captured append flag and view model.
 */
package com.lorvibex.presentation.store.popular;

import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel;

import kotlin.jvm.functions.Function1;

public final class PageDataHandler implements Function1 {
    public final boolean append;
    public final StorePopularBooksViewModel viewModel;

    public PageDataHandler(boolean append, StorePopularBooksViewModel storePopularBooksViewModel) {
        this.append = append;
        this.viewModel = storePopularBooksViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        StorePopularBooksViewModel storePopularBooksViewModel = this.viewModel;
        // Any argument that is not a PageData throws ClassCastException here.
        BaseStoreBooksViewModel.PageData pageData = (BaseStoreBooksViewModel.PageData) obj;
        return StorePopularBooksViewModel.appendPage(this.append, storePopularBooksViewModel, pageData);
    }
}
