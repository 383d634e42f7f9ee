/*
 * Produces NewUserMissionDataSource objects from a LorviBexApiV2 provider and a NewUserMissionDao
 * provider; both are captured at construction and resolved on each get(), whose results are passed
 * in API-then-DAO order to newInstance.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.db.room.freemium.dao.NewUserMissionDao;

public final class NewUserMissionDataSource_Factory implements dagger.internal.Provider {
    private final dagger.internal.Provider<LorviBexApiV2> apiV2Provider;
    private final dagger.internal.Provider<NewUserMissionDao> daoProvider;

    /**
     * Parameter order matches field declaration order and the newInstance signature: API first,
     * DAO second.
     */
    public NewUserMissionDataSource_Factory(dagger.internal.Provider<LorviBexApiV2> provider, dagger.internal.Provider<NewUserMissionDao> provider2) {
        this.apiV2Provider = provider;
        this.daoProvider = provider2;
    }

    public static NewUserMissionDataSource_Factory create(dagger.internal.Provider<LorviBexApiV2> provider, dagger.internal.Provider<NewUserMissionDao> provider2) {
        return new NewUserMissionDataSource_Factory(provider, provider2);
    }

    public static NewUserMissionDataSource newInstance(LorviBexApiV2 lorviBexApiV2, NewUserMissionDao newUserMissionDao) {
        return new NewUserMissionDataSource(lorviBexApiV2, newUserMissionDao);
    }

    @Override
    public NewUserMissionDataSource get() {
        // Resolves the API provider before the DAO provider; every call builds a new data source.
        return newInstance(this.apiV2Provider.get(), this.daoProvider.get());
    }

    /**
     * javax.inject overload; both arguments are adapted individually, then used as in the dagger
     * version.
     */
    public static NewUserMissionDataSource_Factory create(javax.inject.Provider<LorviBexApiV2> javaxProvider, javax.inject.Provider<NewUserMissionDao> javaxProvider2) {
        return new NewUserMissionDataSource_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider), dagger.internal.Providers.asDaggerProvider(javaxProvider2));
    }
}
