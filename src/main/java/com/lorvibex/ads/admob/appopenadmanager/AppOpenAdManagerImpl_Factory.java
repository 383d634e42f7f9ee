/*
 * Builds AppOpenAdManagerImpl from four injected dependencies: ad unit ids, app preferences, a
 * date formatter and remote config. Callers obtain a factory through one of the create overloads,
 * and each get() then reads every provider and passes the values to newInstance. Every create
 * overload, newInstance and the AppOpenAdManagerImpl constructor take these dependencies in the
 * same order, which differs from the order in which the fields are declared.
 */
package com.lorvibex.ads.admob.appopenadmanager;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.ads.admob.core.AdUnitIdProvider;
import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.RemoteConfigRepository;

public final class AppOpenAdManagerImpl_Factory implements Provider {
    private final Provider<AdUnitIdProvider> adUnitIdProvider;
    private final Provider<AppDateFormatterProvider> appDateFormatterProvider;
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    /**
     * Parameters come in the order ad unit ids, prefs, date formatter, remote config, not in field
     * order, so callers must follow this signature rather than the field list.
     */
    public AppOpenAdManagerImpl_Factory(Provider<AdUnitIdProvider> adUnitIdProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<AppDateFormatterProvider> appDateFormatterProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        this.adUnitIdProvider = adUnitIdProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.appDateFormatterProvider = appDateFormatterProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    /**
     * The fields are typed Provider, so javax.inject.Provider providers go through Providers.asDaggerProvider first. The Provider overload below
     * stores its providers as given.
     */
    public static AppOpenAdManagerImpl_Factory create(javax.inject.Provider<AdUnitIdProvider> adUnitIdProvider, javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider, javax.inject.Provider<AppDateFormatterProvider> appDateFormatterProvider, javax.inject.Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        return new AppOpenAdManagerImpl_Factory(Providers.asDaggerProvider(adUnitIdProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(appDateFormatterProvider), Providers.asDaggerProvider(remoteConfigRepositoryProvider));
    }

    /**
     * Builds the manager straight from ready instances, so tests or callers that bypass providers
     * can use it without any injection.
     */
    public static AppOpenAdManagerImpl newInstance(AdUnitIdProvider adUnitIdProvider, AppPrefsRepository appPrefsRepository, AppDateFormatterProvider appDateFormatterProvider, RemoteConfigRepository remoteConfigRepository) {
        return new AppOpenAdManagerImpl(adUnitIdProvider, appPrefsRepository, appDateFormatterProvider, remoteConfigRepository);
    }

    /**
     * Stores the Dagger providers unchanged, since they already have the field type.
     */
    public static AppOpenAdManagerImpl_Factory create(Provider<AdUnitIdProvider> adUnitIdProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<AppDateFormatterProvider> appDateFormatterProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        return new AppOpenAdManagerImpl_Factory(adUnitIdProvider, appPrefsRepositoryProvider, appDateFormatterProvider, remoteConfigRepositoryProvider);
    }

    @Override
    public AppOpenAdManagerImpl get() {
        // Calls get() on all four providers each time, so each call builds a new manager; whether
        // the dependencies are shared depends on how the providers are scoped.
        return newInstance(this.adUnitIdProvider.get(), this.appPrefsRepositoryProvider.get(), this.appDateFormatterProvider.get(), this.remoteConfigRepositoryProvider.get());
    }
}
