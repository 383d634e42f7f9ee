/*
 * Supplies the StoreDatabase by taking a Context from the wrapped provider and passing it to
 * StoreDbModule.INSTANCE.provideStoreDatabase; the DAO factories receive their database through a
 * provider of this type. Every get() calls the module again, so whether one database is shared
 * depends on whatever scopes this factory.
 */
package com.lorvibex.data.db.room.store;

import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class StoreDbModule_ProvideStoreDatabaseFactory implements Provider<StoreDatabase> {
    private final Provider<Context> contextProvider;

    public StoreDbModule_ProvideStoreDatabaseFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static StoreDbModule_ProvideStoreDatabaseFactory create(javax.inject.Provider<Context> javaxProvider) {
        return new StoreDbModule_ProvideStoreDatabaseFactory(Providers.asDaggerProvider(javaxProvider));
    }

    public static StoreDatabase provideStoreDatabase(Context context) {
        StoreDatabase providesStoreDatabase = StoreDbModule.INSTANCE.provideStoreDatabase(context);
        // Throws NullPointerException on a null result before handing it out.
        Preconditions.checkNotNull(providesStoreDatabase);
        return providesStoreDatabase;
    }

    public static StoreDbModule_ProvideStoreDatabaseFactory create(Provider<Context> provider) {
        return new StoreDbModule_ProvideStoreDatabaseFactory(provider);
    }

    @Override
    public StoreDatabase get() {
        return provideStoreDatabase(this.contextProvider.get());
    }
}
