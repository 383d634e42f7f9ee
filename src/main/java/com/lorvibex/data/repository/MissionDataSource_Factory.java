/*
 * Assembles MissionDataSource objects from four injected dependencies: the LorviBexApiV2, the
 * LorviBexStaticApiV2, a MissionDao and a Gson instance. The constructor and create overloads only
 * store providers; get() resolves all four at call time and forwards them through newInstance, so
 * each call yields a separate data source built from whatever the providers return then.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.MissionDao;

import com.google.gson.Gson;

public final class MissionDataSource_Factory implements dagger.internal.Provider {
    /**
     * Field declaration order differs from the constructor's parameter order; the assignments
     * below pair each parameter with its field by type.
     */
    private final dagger.internal.Provider<LorviBexApiV2> apiProvider;
    private final dagger.internal.Provider<MissionDao> daoProvider;
    private final dagger.internal.Provider<Gson> gsonProvider;
    private final dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider;

    /**
     * Parameters run API, static API, DAO, Gson. The two API providers have distinct generic
     * types, so passing them swapped would fail to compile rather than silently misroute.
     */
    public MissionDataSource_Factory(dagger.internal.Provider<LorviBexApiV2> provider, dagger.internal.Provider<LorviBexStaticApiV2> provider2, dagger.internal.Provider<MissionDao> provider3, dagger.internal.Provider<Gson> provider4) {
        this.apiProvider = provider;
        this.staticApiProvider = provider2;
        this.daoProvider = provider3;
        this.gsonProvider = provider4;
    }

    public static MissionDataSource_Factory create(dagger.internal.Provider<LorviBexApiV2> provider, dagger.internal.Provider<LorviBexStaticApiV2> provider2, dagger.internal.Provider<MissionDao> provider3, dagger.internal.Provider<Gson> provider4) {
        return new MissionDataSource_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Arguments go in the order API, static API, DAO, Gson, matching the MissionDataSource
     * constructor. get() supplies them in this same order.
     */
    public static MissionDataSource newInstance(LorviBexApiV2 lorviBexApiV2, LorviBexStaticApiV2 lorviBexStaticApiV2, MissionDao missionDao, Gson gson) {
        return new MissionDataSource(lorviBexApiV2, lorviBexStaticApiV2, missionDao, gson);
    }

    @Override
    public MissionDataSource get() {
        return newInstance(this.apiProvider.get(), this.staticApiProvider.get(), this.daoProvider.get(), this.gsonProvider.get());
    }

    public static MissionDataSource_Factory create(javax.inject.Provider<LorviBexApiV2> javaxProvider, javax.inject.Provider<LorviBexStaticApiV2> javaxProvider2, javax.inject.Provider<MissionDao> javaxProvider3, javax.inject.Provider<Gson> javaxProvider4) {
        // Each javax provider is adapted separately, keeping the same positional order as the
        // dagger overload.
        return new MissionDataSource_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider), dagger.internal.Providers.asDaggerProvider(javaxProvider2), dagger.internal.Providers.asDaggerProvider(javaxProvider3), dagger.internal.Providers.asDaggerProvider(javaxProvider4));
    }
}
