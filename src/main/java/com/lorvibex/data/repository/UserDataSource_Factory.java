/*
 * Builds UserDataSource instances for dependency injection: it holds one provider per constructor
 * dependency, and on each get call it pulls a value from every provider and passes the nine
 * results to the UserDataSource constructor. Two static create overloads build the factory from
 * either javax.inject or dagger.internal providers, while newInstance builds a UserDataSource
 * directly from ready values without any provider. The factory keeps no built instance, so whether
 * repeated get calls share dependencies depends only on the providers it was given.
 */
package com.lorvibex.data.repository;

import android.content.Context;

import com.lorvibex.data.api.LorviBexApi;
import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.purchasedstorebook.PurchasedStoreBookDatabase;
import com.lorvibex.data.db.room.store.StoreDatabase;
import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.UserLocalDataRepository;

/**
 * Implements the raw dagger.internal.Provider type, and get narrows its return type to
 * UserDataSource through a covariant override.
 */
public final class UserDataSource_Factory implements dagger.internal.Provider {
    /**
     * Each provider field feeds exactly one UserDataSource constructor argument, and the field
     * order matches the argument order used by the constructor, newInstance and get.
     */
    private final dagger.internal.Provider<Context> contextProvider;

    private final dagger.internal.Provider<UserLocalDataRepository> userLocalDataRepositoryProvider;

    private final dagger.internal.Provider<LorviBexApi> apiProvider;

    private final dagger.internal.Provider<LorviBexApiV2> apiV2Provider;

    private final dagger.internal.Provider<AppPrefsRepository> appPrefsRepositoryProvider;

    private final dagger.internal.Provider<AppDatabase> appDatabaseProvider;

    private final dagger.internal.Provider<StoreDatabase> storeDatabaseProvider;

    private final dagger.internal.Provider<PurchasedStoreBookDatabase> purchasedStoreBookDatabaseProvider;

    /**
     * Supplies the SchedulerProvider dependency; the field shares the type's name, so
     * schedulerProvider.get() returns a SchedulerProvider object rather than a scheduler.
     */
    private final dagger.internal.Provider<SchedulerProvider> schedulerProvider;

    /**
     * Stores the nine providers as given with no null checks; a null provider fails only later,
     * with a NullPointerException when get calls it.
     */
    public UserDataSource_Factory(dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<UserLocalDataRepository> userLocalDataRepositoryProvider, dagger.internal.Provider<LorviBexApi> apiProvider, dagger.internal.Provider<LorviBexApiV2> apiV2Provider, dagger.internal.Provider<AppPrefsRepository> appPrefsRepositoryProvider, dagger.internal.Provider<AppDatabase> appDatabaseProvider, dagger.internal.Provider<StoreDatabase> storeDatabaseProvider, dagger.internal.Provider<PurchasedStoreBookDatabase> purchasedStoreBookDatabaseProvider, dagger.internal.Provider<SchedulerProvider> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.userLocalDataRepositoryProvider = userLocalDataRepositoryProvider;
        this.apiProvider = apiProvider;
        this.apiV2Provider = apiV2Provider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.storeDatabaseProvider = storeDatabaseProvider;
        this.purchasedStoreBookDatabaseProvider = purchasedStoreBookDatabaseProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Overload for javax.inject.Provider arguments. Each one is passed through dagger.internal.Providers.asDaggerProvider before it is stored, so
     * the constructor only ever receives dagger.internal.Provider values.
     */
    public static UserDataSource_Factory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<UserLocalDataRepository> userLocalDataRepositoryProvider, javax.inject.Provider<LorviBexApi> apiProvider, javax.inject.Provider<LorviBexApiV2> apiV2Provider, javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider, javax.inject.Provider<AppDatabase> appDatabaseProvider, javax.inject.Provider<StoreDatabase> storeDatabaseProvider, javax.inject.Provider<PurchasedStoreBookDatabase> purchasedStoreBookDatabaseProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        // Wrapping happens once here, when the factory is created, not on every get call.
        return new UserDataSource_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(userLocalDataRepositoryProvider), dagger.internal.Providers.asDaggerProvider(apiProvider), dagger.internal.Providers.asDaggerProvider(apiV2Provider), dagger.internal.Providers.asDaggerProvider(appPrefsRepositoryProvider), dagger.internal.Providers.asDaggerProvider(appDatabaseProvider), dagger.internal.Providers.asDaggerProvider(storeDatabaseProvider), dagger.internal.Providers.asDaggerProvider(purchasedStoreBookDatabaseProvider), dagger.internal.Providers.asDaggerProvider(schedulerProvider));
    }

    /**
     * Bypasses the providers entirely; get routes through this same method, so a change to how
     * UserDataSource is constructed needs editing only here.
     */
    public static UserDataSource newInstance(Context context, UserLocalDataRepository userLocalDataRepository, LorviBexApi api, LorviBexApiV2 apiV2, AppPrefsRepository appPrefsRepository, AppDatabase appDatabase, StoreDatabase storeDatabase, PurchasedStoreBookDatabase purchasedStoreBookDatabase, SchedulerProvider schedulerProvider) {
        // Argument order must match the UserDataSource constructor's parameter order, Context
        // first and SchedulerProvider last.
        return new UserDataSource(context, userLocalDataRepository, api, apiV2, appPrefsRepository, appDatabase, storeDatabase, purchasedStoreBookDatabase, schedulerProvider);
    }

    /**
     * Overload chosen when the caller already holds dagger.internal.Provider values. They are stored exactly as
     * given, with no wrapping.
     */
    public static UserDataSource_Factory create(dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<UserLocalDataRepository> userLocalDataRepositoryProvider, dagger.internal.Provider<LorviBexApi> apiProvider, dagger.internal.Provider<LorviBexApiV2> apiV2Provider, dagger.internal.Provider<AppPrefsRepository> appPrefsRepositoryProvider, dagger.internal.Provider<AppDatabase> appDatabaseProvider, dagger.internal.Provider<StoreDatabase> storeDatabaseProvider, dagger.internal.Provider<PurchasedStoreBookDatabase> purchasedStoreBookDatabaseProvider, dagger.internal.Provider<SchedulerProvider> schedulerProvider) {
        return new UserDataSource_Factory(contextProvider, userLocalDataRepositoryProvider, apiProvider, apiV2Provider, appPrefsRepositoryProvider, appDatabaseProvider, storeDatabaseProvider, purchasedStoreBookDatabaseProvider, schedulerProvider);
    }

    @Override
    public UserDataSource get() {
        // Calls every provider once per get and in field order, so each new UserDataSource costs
        // nine provider lookups; if any provider throws, no instance is built and the exception
        // propagates.
        return newInstance(contextProvider.get(), userLocalDataRepositoryProvider.get(), apiProvider.get(), apiV2Provider.get(), appPrefsRepositoryProvider.get(), appDatabaseProvider.get(), storeDatabaseProvider.get(), purchasedStoreBookDatabaseProvider.get(), schedulerProvider.get());
    }
}
