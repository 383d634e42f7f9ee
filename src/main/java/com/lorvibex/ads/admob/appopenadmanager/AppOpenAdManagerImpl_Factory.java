package com.lorvibex.ads.admob.appopenadmanager;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.ads.admob.core.AdUnitIdProvider;
import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.RemoteConfigRepository;

/**
 * Builds AppOpenAdManagerImpl from four injected providers and resolves all four on every get().
 */
public final class AppOpenAdManagerImpl_Factory implements d_2 {
    private final d_2<AdUnitIdProvider> adUnitIdProvider;
    private final d_2<AppDateFormatterProvider> appDateFormatterProvider;
    private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;
    private final d_2<RemoteConfigRepository> remoteConfigRepositoryProvider;

    /**
     * The parameter order is ad unit id, prefs, date formatter, remote config, which differs from
     * the field order. The create overloads and newInstance all keep this order.
     */
    public AppOpenAdManagerImpl_Factory(d_2<AdUnitIdProvider> adUnitIdProvider, d_2<AppPrefsRepository> appPrefsRepositoryProvider, d_2<AppDateFormatterProvider> appDateFormatterProvider, d_2<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        this.adUnitIdProvider = adUnitIdProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.appDateFormatterProvider = appDateFormatterProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    /**
     * The fields are typed d_2, so cd.a_2 providers go through e_2.a first. The d_2 overload below
     * stores its providers as given.
     */
    public static AppOpenAdManagerImpl_Factory create(a_2<AdUnitIdProvider> adUnitIdProvider, a_2<AppPrefsRepository> appPrefsRepositoryProvider, a_2<AppDateFormatterProvider> appDateFormatterProvider, a_2<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        return new AppOpenAdManagerImpl_Factory(e_2.a(adUnitIdProvider), e_2.a(appPrefsRepositoryProvider), e_2.a(appDateFormatterProvider), e_2.a(remoteConfigRepositoryProvider));
    }

    public static AppOpenAdManagerImpl newInstance(AdUnitIdProvider adUnitIdProvider, AppPrefsRepository appPrefsRepository, AppDateFormatterProvider appDateFormatterProvider, RemoteConfigRepository remoteConfigRepository) {
        return new AppOpenAdManagerImpl(adUnitIdProvider, appPrefsRepository, appDateFormatterProvider, remoteConfigRepository);
    }

    public static AppOpenAdManagerImpl_Factory create(d_2<AdUnitIdProvider> adUnitIdProvider, d_2<AppPrefsRepository> appPrefsRepositoryProvider, d_2<AppDateFormatterProvider> appDateFormatterProvider, d_2<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        return new AppOpenAdManagerImpl_Factory(adUnitIdProvider, appPrefsRepositoryProvider, appDateFormatterProvider, remoteConfigRepositoryProvider);
    }

    /**
     * Always constructs a new AppOpenAdManagerImpl; no instance is kept between calls.
     */
    @Override
    public AppOpenAdManagerImpl get() {
        return newInstance(this.adUnitIdProvider.get(), this.appPrefsRepositoryProvider.get(), this.appDateFormatterProvider.get(), this.remoteConfigRepositoryProvider.get());
    }
}
