/*
 * Function object holding a ComicsViewModel and a SchedulerProvider; for each
 * PurchasedStoreBookVolume passed in, it returns whatever ComicsViewModel.checkCanReadStoreBook
 * yields for that volume.
 */
package com.lorvibex.presentation.store.bookshelf.comics;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume;

import kotlin.jvm.functions.Function1;

// Kotlin lambda
public final class PurchasedVolumeConsumer implements Function1 {
    public final ComicsViewModel viewModel;
    public final SchedulerProvider schedulerProvider;

    public PurchasedVolumeConsumer(ComicsViewModel viewModel, SchedulerProvider schedulerProvider) {
        this.viewModel = viewModel;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a type check, so passing anything other than a
        // PurchasedStoreBookVolume throws ClassCastException.
        return ComicsViewModel.checkCanReadStoreBook(viewModel, schedulerProvider, (PurchasedStoreBookVolume) obj);
    }
}
