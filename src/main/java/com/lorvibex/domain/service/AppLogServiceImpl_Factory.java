/*
 * Dagger factory for AppLogServiceImpl, which depends on an AppLogRepository and a
 * CrashlyticsService. Both providers are stored at construction. Each get call pulls one value
 * from each provider, repository first, and builds a new service through newInstance.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.repository.AppLogRepository;

public final class AppLogServiceImpl_Factory implements Provider {
    private final Provider<AppLogRepository> appLogRepositoryProvider;

    private final Provider<CrashlyticsService> crashlyticsServiceProvider;

    public AppLogServiceImpl_Factory(Provider<AppLogRepository> appLogRepositoryProvider, Provider<CrashlyticsService> crashlyticsServiceProvider) {
        this.appLogRepositoryProvider = appLogRepositoryProvider;
        this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    }

    @Override
    public AppLogServiceImpl get() {
        // No caching here: two get calls give two AppLogServiceImpl objects, which share
        // dependencies only if the providers return the same ones.
        return newInstance(appLogRepositoryProvider.get(), crashlyticsServiceProvider.get());
    }

    /**
     * Both arguments go through dagger.internal.Providers.asDaggerProvider. Otherwise this behaves like the Provider overload below.
     */
    public static AppLogServiceImpl_Factory create(javax.inject.Provider<AppLogRepository> appLogRepositoryProvider, javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
        return new AppLogServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(appLogRepositoryProvider), dagger.internal.Providers.asDaggerProvider(crashlyticsServiceProvider));
    }

    /**
     * Keeps both providers unchecked; a null one surfaces only when get runs.
     */
    public static AppLogServiceImpl_Factory create(Provider<AppLogRepository> appLogRepositoryProvider, Provider<CrashlyticsService> crashlyticsServiceProvider) {
        return new AppLogServiceImpl_Factory(appLogRepositoryProvider, crashlyticsServiceProvider);
    }

    /**
     * Constructs the service straight from the two given dependencies, repository first, then the
     * Crashlytics service.
     */
    public static AppLogServiceImpl newInstance(AppLogRepository appLogRepository, CrashlyticsService crashlyticsService) {
        return new AppLogServiceImpl(appLogRepository, crashlyticsService);
    }
}
