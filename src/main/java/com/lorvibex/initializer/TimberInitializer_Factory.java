/*
 * Dagger factory that builds a TimberInitializer from an AppLogRepository provider; both create
 * overloads end in the same constructor, one adapting a javax.inject provider first.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppLogRepository;

public final class TimberInitializer_Factory implements Provider {
    private final Provider<AppLogRepository> appLogRepositoryProvider;

    public TimberInitializer_Factory(Provider<AppLogRepository> provider) {
        this.appLogRepositoryProvider = provider;
    }

    /**
     * The javax.inject.Provider provider is passed through Providers.asDaggerProvider so it can be stored in the Provider field.
     */
    public static TimberInitializer_Factory create(javax.inject.Provider<AppLogRepository> provider) {
        return new TimberInitializer_Factory(Providers.asDaggerProvider(provider));
    }

    public static TimberInitializer newInstance(AppLogRepository appLogRepository) {
        return new TimberInitializer(appLogRepository);
    }

    @Override // dagger.internal.Provider
    public TimberInitializer get() {
        // Asks the provider for a repository on each call, so any reuse of the repository depends
        // on that provider's own scoping, then returns a fresh TimberInitializer.
        return newInstance(this.appLogRepositoryProvider.get());
    }

    public static TimberInitializer_Factory create(Provider<AppLogRepository> provider) {
        return new TimberInitializer_Factory(provider);
    }
}
