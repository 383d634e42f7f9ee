/*
 * Supplies a StoreTabBadgeDao by pulling a StoreDatabase from the wrapped provider on each get()
 * and passing it to StoreDbModule.INSTANCE.provideStoreTabBadgeDao; no instance is cached here.
 */
package com.lorvibex.data.db.room.store;

import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.store.dao.StoreTabBadgeDao;

public final class StoreDbModule_ProvideStoreTabBadgeDaoFactory implements Provider<StoreTabBadgeDao> {
    private final Provider<StoreDatabase> databaseProvider;

    public StoreDbModule_ProvideStoreTabBadgeDaoFactory(Provider<StoreDatabase> provider) {
        this.databaseProvider = provider;
    }

    /**
     * Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider.
     */
    public static StoreDbModule_ProvideStoreTabBadgeDaoFactory create(javax.inject.Provider<StoreDatabase> javaxProvider) {
        return new StoreDbModule_ProvideStoreTabBadgeDaoFactory(Providers.asDaggerProvider(javaxProvider));
    }

    public static StoreTabBadgeDao provideStoreTabBadgeDao(StoreDatabase storeDatabase) {
        StoreTabBadgeDao providesStoreTabBadgeDao = StoreDbModule.INSTANCE.provideStoreTabBadgeDao(storeDatabase);
        // Throws NullPointerException if the module returns null, so callers never receive a null
        // DAO.
        Preconditions.checkNotNull(providesStoreTabBadgeDao);
        return providesStoreTabBadgeDao;
    }

    public static StoreDbModule_ProvideStoreTabBadgeDaoFactory create(Provider<StoreDatabase> provider) {
        return new StoreDbModule_ProvideStoreTabBadgeDaoFactory(provider);
    }

    @Override
    public StoreTabBadgeDao get() {
        return provideStoreTabBadgeDao(this.databaseProvider.get());
    }
}
