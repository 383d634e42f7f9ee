package com.lorvibex.presentation.common.playexchangeitems;

import coil.memory.MemoryCache;

import com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicsFragment;

import kotlin.jvm.functions.Function0;

import coil.ImageLoader;

// Shared lambda class: switchId selects which lambda body runs.
public final class PlayExchangeItemsAction
        implements Function0 {
    public final int switchId;
    public final Object owner;

    /**
     * The owner's type depends on the id: 0 and 1 need the named fragments, 2 needs ImageLoader.Builder, and
     * any other id needs u4.a_2.
     */
    public PlayExchangeItemsAction(Object self, int switchId) {
        this.switchId = switchId;
        this.owner = self;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return PlayExchangeItemsFragment.viewModelFactoryOf((PlayExchangeItemsFragment)this.owner);
            case 1:
                return PurchaseComicsFragment.readBookTitleName((PurchaseComicsFragment)this.owner);
            case 2:
                // Builds a new memory cache on every invoke. Nothing here reuses one.
                return new MemoryCache.Builder(((ImageLoader.Builder)this.owner).a).build();
            default:
                qe.d_2 sharedInstance = qe.d_2.n;
                return qe.d_2.b_2.a(((u4.a_2)this.owner).f);
        }
    }
}
