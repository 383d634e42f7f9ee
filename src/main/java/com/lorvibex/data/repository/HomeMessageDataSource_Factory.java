/*
 * Creates HomeMessageDataSource objects from three injected providers: an Android Context, the
 * LorviBexStaticApiV2 and a HomeMessageDao. Construction only stores the providers; each get()
 * resolves all three and passes them to newInstance, which calls the constructor in context, API,
 * DAO order.
 */
package com.lorvibex.data.repository;

import android.content.Context;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.homemessage.dao.HomeMessageDao;

public final class HomeMessageDataSource_Factory implements dagger.internal.Provider {
    private final dagger.internal.Provider<Context> appContextProvider;
    private final dagger.internal.Provider<HomeMessageDao> homeMessageDaoProvider;
    private final dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider;

    /**
     * Parameter order is context, static API, DAO, which differs from the field declaration order;
     * the assignments map each parameter to its own field, and swapping them would mix up the
     * dependencies.
     */
    public HomeMessageDataSource_Factory(dagger.internal.Provider<Context> provider, dagger.internal.Provider<LorviBexStaticApiV2> provider2, dagger.internal.Provider<HomeMessageDao> provider3) {
        this.appContextProvider = provider;
        this.staticApiProvider = provider2;
        this.homeMessageDaoProvider = provider3;
    }

    public static HomeMessageDataSource_Factory create(dagger.internal.Provider<Context> provider, dagger.internal.Provider<LorviBexStaticApiV2> provider2, dagger.internal.Provider<HomeMessageDao> provider3) {
        return new HomeMessageDataSource_Factory(provider, provider2, provider3);
    }

    public static HomeMessageDataSource newInstance(Context context, LorviBexStaticApiV2 lorviBexStaticApiV2, HomeMessageDao homeMessageDao) {
        return new HomeMessageDataSource(context, lorviBexStaticApiV2, homeMessageDao);
    }

    @Override
    public HomeMessageDataSource get() {
        // Arguments follow the newInstance signature, not the field order; a new instance is built
        // on each call.
        return newInstance(this.appContextProvider.get(), this.staticApiProvider.get(), this.homeMessageDaoProvider.get());
    }

    public static HomeMessageDataSource_Factory create(javax.inject.Provider<Context> javaxProvider, javax.inject.Provider<LorviBexStaticApiV2> javaxProvider2, javax.inject.Provider<HomeMessageDao> javaxProvider3) {
        return new HomeMessageDataSource_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider), dagger.internal.Providers.asDaggerProvider(javaxProvider2), dagger.internal.Providers.asDaggerProvider(javaxProvider3));
    }
}
