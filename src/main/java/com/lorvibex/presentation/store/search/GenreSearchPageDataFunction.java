/*
 * Adapts a Kotlin one-argument function to GenreSearchViewModel.toSuccessState. It captures a
 * refresh flag and a view model when built, then on each invoke passes them along with its
 * argument cast to BaseStoreBooksViewModel.PageData.
 */
package com.lorvibex.presentation.store.search;

import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel;

import kotlin.jvm.functions.Function1;

public final class GenreSearchPageDataFunction implements Function1 {
    public final boolean isRefresh;
    public final GenreSearchViewModel viewModel;

    public GenreSearchPageDataFunction(boolean isRefresh, GenreSearchViewModel genreSearchViewModel) {
        this.isRefresh = isRefresh;
        this.viewModel = genreSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a PageData throws ClassCastException here, before toSuccessState
        // runs.
        return GenreSearchViewModel.toSuccessState(this.isRefresh, this.viewModel, (BaseStoreBooksViewModel.PageData) obj);
    }
}
