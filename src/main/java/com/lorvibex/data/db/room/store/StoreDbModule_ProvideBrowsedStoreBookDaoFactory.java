/*
 * Supplies a BrowsedStoreBookDao to dependency injection by taking a StoreDatabase from the
 * wrapped provider and passing it to StoreDbModule.INSTANCE.provideBrowsedStoreBookDao. Each get()
 * asks the provider again, so whether the database or the DAO is shared depends on that provider
 * and on the module, not on this class.
 */
package com.lorvibex.data.db.room.store;

import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.store.dao.BrowsedStoreBookDao;

public final class StoreDbModule_ProvideBrowsedStoreBookDaoFactory implements Provider<BrowsedStoreBookDao> {
    private final Provider<StoreDatabase> databaseProvider;

    public StoreDbModule_ProvideBrowsedStoreBookDaoFactory(Provider<StoreDatabase> provider) {
        this.databaseProvider = provider;
    }

    /**
     * Overload for javax.inject providers, which are adapted to Dagger's Provider before being
     * wrapped.
     */
    public static StoreDbModule_ProvideBrowsedStoreBookDaoFactory create(javax.inject.Provider<StoreDatabase> javaxProvider) {
        return new StoreDbModule_ProvideBrowsedStoreBookDaoFactory(Providers.asDaggerProvider(javaxProvider));
    }

    public static BrowsedStoreBookDao provideBrowsedStoreBookDao(StoreDatabase storeDatabase) {
        BrowsedStoreBookDao providesBrowsedStoreBookDao = StoreDbModule.INSTANCE.provideBrowsedStoreBookDao(storeDatabase);
        // A null from the module is rejected here with NullPointerException, so it never reaches
        // the injection site.
        Preconditions.checkNotNull(providesBrowsedStoreBookDao);
        return providesBrowsedStoreBookDao;
    }

    public static StoreDbModule_ProvideBrowsedStoreBookDaoFactory create(Provider<StoreDatabase> provider) {
        return new StoreDbModule_ProvideBrowsedStoreBookDaoFactory(provider);
    }

    @Override
    public BrowsedStoreBookDao get() {
        return provideBrowsedStoreBookDao(this.databaseProvider.get());
    }
}
