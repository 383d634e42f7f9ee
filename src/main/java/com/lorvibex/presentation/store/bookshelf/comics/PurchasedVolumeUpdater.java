/*
 * Function object that keeps one volume and maps a Boolean argument to
 * ComicsViewModel.getVolumeTitle for that volume.
 */
package com.lorvibex.presentation.store.bookshelf.comics;

import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume;

import kotlin.jvm.functions.Function1;

// Kotlin lambda
public final class PurchasedVolumeUpdater implements Function1 {
    public final PurchasedStoreBookVolume volume;

    public PurchasedVolumeUpdater(PurchasedStoreBookVolume volume) {
        this.volume = volume;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Boolean fails this cast with ClassCastException.
        return ComicsViewModel.getVolumeTitle(volume, (Boolean) obj);
    }
}
