package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.libs.AppDateFormatterProvider;

/**
 * get() never caches. Each call builds a new CurrentDateProviderImpl from a fresh get() on the
 * stored formatter Provider.
 */
public final class CurrentDateProviderImpl_Factory implements Provider {
    private final Provider<AppDateFormatterProvider> appDateFormatterProvider;

    public CurrentDateProviderImpl_Factory(Provider<AppDateFormatterProvider> provider) {
        this.appDateFormatterProvider = provider;
    }

    /**
     * The argument goes through dagger.internal.Providers.asDaggerProvider because the constructor accepts only a Provider. The Provider
     * overload skips that step.
     */
    public static CurrentDateProviderImpl_Factory create(javax.inject.Provider<AppDateFormatterProvider> javaxProvider) {
        return new CurrentDateProviderImpl_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider));
    }

    public static CurrentDateProviderImpl newInstance(AppDateFormatterProvider appDateFormatterProvider2) {
        return new CurrentDateProviderImpl(appDateFormatterProvider2);
    }

    public static CurrentDateProviderImpl_Factory create(Provider<AppDateFormatterProvider> provider) {
        return new CurrentDateProviderImpl_Factory(provider);
    }

    @Override
    public CurrentDateProviderImpl get() {
        return newInstance(this.appDateFormatterProvider.get());
    }
}
