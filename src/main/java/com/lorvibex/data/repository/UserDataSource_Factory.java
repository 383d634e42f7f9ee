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
 * Builds a UserDataSource from nine injected sources. Every get() call constructs a new instance,
 * so any sharing has to come from the sources themselves.
 */
public final class UserDataSource_Factory implements Lb.d_2 {
    private final Lb.d_2<Context> contextProvider;

    private final Lb.d_2<UserLocalDataRepository> userLocalDataRepositoryProvider;

    private final Lb.d_2<LorviBexApi> apiProvider;

    private final Lb.d_2<LorviBexApiV2> apiV2Provider;

    private final Lb.d_2<AppPrefsRepository> appPrefsRepositoryProvider;

    private final Lb.d_2<AppDatabase> appDatabaseProvider;

    private final Lb.d_2<StoreDatabase> storeDatabaseProvider;

    private final Lb.d_2<PurchasedStoreBookDatabase> purchasedStoreBookDatabaseProvider;

    private final Lb.d_2<SchedulerProvider> schedulerProvider;

    /**
     * Argument order must match newInstance and the UserDataSource constructor. All nine types
     * differ, so a swapped pair fails to compile instead of wiring the wrong dependency.
     */
    public UserDataSource_Factory(Lb.d_2<Context> contextProvider, Lb.d_2<UserLocalDataRepository> userLocalDataRepositoryProvider, Lb.d_2<LorviBexApi> apiProvider, Lb.d_2<LorviBexApiV2> apiV2Provider, Lb.d_2<AppPrefsRepository> appPrefsRepositoryProvider, Lb.d_2<AppDatabase> appDatabaseProvider, Lb.d_2<StoreDatabase> storeDatabaseProvider, Lb.d_2<PurchasedStoreBookDatabase> purchasedStoreBookDatabaseProvider, Lb.d_2<SchedulerProvider> schedulerProvider) {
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
     * Overload for cd.a_2 arguments. Each one is passed through Lb.e_2.a before it is stored, so
     * the constructor only ever receives Lb.d_2 values.
     */
    public static UserDataSource_Factory create(cd.a_2<Context> contextProvider, cd.a_2<UserLocalDataRepository> userLocalDataRepositoryProvider, cd.a_2<LorviBexApi> apiProvider, cd.a_2<LorviBexApiV2> apiV2Provider, cd.a_2<AppPrefsRepository> appPrefsRepositoryProvider, cd.a_2<AppDatabase> appDatabaseProvider, cd.a_2<StoreDatabase> storeDatabaseProvider, cd.a_2<PurchasedStoreBookDatabase> purchasedStoreBookDatabaseProvider, cd.a_2<SchedulerProvider> schedulerProvider) {
        return new UserDataSource_Factory(Lb.e_2.a(contextProvider), Lb.e_2.a(userLocalDataRepositoryProvider), Lb.e_2.a(apiProvider), Lb.e_2.a(apiV2Provider), Lb.e_2.a(appPrefsRepositoryProvider), Lb.e_2.a(appDatabaseProvider), Lb.e_2.a(storeDatabaseProvider), Lb.e_2.a(purchasedStoreBookDatabaseProvider), Lb.e_2.a(schedulerProvider));
    }

    /**
     * Constructs directly from ready values without querying any source. get() also delegates
     * here.
     */
    public static UserDataSource newInstance(Context context, UserLocalDataRepository userLocalDataRepository, LorviBexApi api, LorviBexApiV2 apiV2, AppPrefsRepository appPrefsRepository, AppDatabase appDatabase, StoreDatabase storeDatabase, PurchasedStoreBookDatabase purchasedStoreBookDatabase, SchedulerProvider schedulerProvider) {
        return new UserDataSource(context, userLocalDataRepository, api, apiV2, appPrefsRepository, appDatabase, storeDatabase, purchasedStoreBookDatabase, schedulerProvider);
    }

    /**
     * Overload chosen when the caller already holds Lb.d_2 values. They are stored exactly as
     * given, with no wrapping.
     */
    public static UserDataSource_Factory create(Lb.d_2<Context> contextProvider, Lb.d_2<UserLocalDataRepository> userLocalDataRepositoryProvider, Lb.d_2<LorviBexApi> apiProvider, Lb.d_2<LorviBexApiV2> apiV2Provider, Lb.d_2<AppPrefsRepository> appPrefsRepositoryProvider, Lb.d_2<AppDatabase> appDatabaseProvider, Lb.d_2<StoreDatabase> storeDatabaseProvider, Lb.d_2<PurchasedStoreBookDatabase> purchasedStoreBookDatabaseProvider, Lb.d_2<SchedulerProvider> schedulerProvider) {
        return new UserDataSource_Factory(contextProvider, userLocalDataRepositoryProvider, apiProvider, apiV2Provider, appPrefsRepositoryProvider, appDatabaseProvider, storeDatabaseProvider, purchasedStoreBookDatabaseProvider, schedulerProvider);
    }

    @Override
    public UserDataSource get() {
        // Java evaluates arguments left to right, so the sources are queried in parameter order:
        // context first, schedulerProvider last.
        return newInstance(contextProvider.get(), userLocalDataRepositoryProvider.get(), apiProvider.get(), apiV2Provider.get(), appPrefsRepositoryProvider.get(), appDatabaseProvider.get(), storeDatabaseProvider.get(), purchasedStoreBookDatabaseProvider.get(), schedulerProvider.get());
    }
}
