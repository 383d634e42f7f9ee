/*
 * Merges a loaded page into the volumes view model by calling mergeStoreBookPage with the captured
 * refresh flag and the incoming PageData.
 */
package com.lorvibex.presentation.store.common;

import kotlin.jvm.functions.Function1;

public final class VolumesPageMapper implements Function1 {
    public final boolean isRefresh;
    public final BaseStoreBookVolumesViewModel viewModel;

    public VolumesPageMapper(boolean isRefresh, BaseStoreBookVolumesViewModel viewModel) {
        this.isRefresh = isRefresh;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a BaseStoreBooksViewModel.PageData, or the cast throws.
        return BaseStoreBookVolumesViewModel.mergeStoreBookPage(this.isRefresh, this.viewModel, (BaseStoreBooksViewModel.PageData) obj);
    }
}
