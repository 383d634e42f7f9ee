/*
 * Supplies EngageReadServiceImpl instances through Dagger. One Provider is held per constructor
 * argument, and get() resolves them and forwards the six values to newInstance, which calls the
 * service constructor with no other logic. Two create overloads let callers pass either
 * javax.inject.Provider or Dagger's own Provider, and the javax form is converted first. The
 * fields are declared in a different order from the constructor parameters, so the parameter order
 * below is the one that matters.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.helper.CoroutineJobExecutor;
import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.EngageReadRepository;
import com.lorvibex.domain.repository.FreemiumReadComicsRepository;

/**
 * Each get() builds a new EngageReadServiceImpl. All six dependencies are fetched again from the
 * stored Provider fields in constructor order, starting with the date provider.
 */
public final class EngageReadServiceImpl_Factory implements Provider {
    private final Provider<AppDateFormatterProvider> appDateFormatterProvider;
    private final Provider<CoroutineJobExecutor> coroutineJobExecutorProvider;
    private final Provider<CrashlyticsService> crashlyticsServiceProvider;
    /**
     * Despite the name, this holds a Provider of CurrentDateProvider. It supplies the first
     * constructor argument.
     */
    private final Provider<CurrentDateProvider> currentDateProvider;
    private final Provider<EngageReadRepository> engageReadRepositoryProvider;
    private final Provider<FreemiumReadComicsRepository> freemiumReadComicsRepositoryProvider;

    /**
     * Order is date provider, engage read repository, freemium read comics repository, date
     * formatter, crash reporting service, then job executor. Both create overloads and newInstance
     * must match it exactly. All six types differ, so a swap fails to compile.
     */
    public EngageReadServiceImpl_Factory(Provider<CurrentDateProvider> provider, Provider<EngageReadRepository> provider2, Provider<FreemiumReadComicsRepository> provider3, Provider<AppDateFormatterProvider> provider4, Provider<CrashlyticsService> provider5, Provider<CoroutineJobExecutor> provider6) {
        this.currentDateProvider = provider;
        this.engageReadRepositoryProvider = provider2;
        this.freemiumReadComicsRepositoryProvider = provider3;
        this.appDateFormatterProvider = provider4;
        this.crashlyticsServiceProvider = provider5;
        this.coroutineJobExecutorProvider = provider6;
    }

    /**
     * This takes the same order as the constructor. Each javax.inject.Provider goes through dagger.internal.Providers.asDaggerProvider to become a
     * Provider.
     */
    public static EngageReadServiceImpl_Factory create(javax.inject.Provider<CurrentDateProvider> javaxProvider, javax.inject.Provider<EngageReadRepository> javaxProvider2, javax.inject.Provider<FreemiumReadComicsRepository> javaxProvider3, javax.inject.Provider<AppDateFormatterProvider> javaxProvider4, javax.inject.Provider<CrashlyticsService> javaxProvider5, javax.inject.Provider<CoroutineJobExecutor> javaxProvider6) {
        return new EngageReadServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider), dagger.internal.Providers.asDaggerProvider(javaxProvider2), dagger.internal.Providers.asDaggerProvider(javaxProvider3), dagger.internal.Providers.asDaggerProvider(javaxProvider4), dagger.internal.Providers.asDaggerProvider(javaxProvider5), dagger.internal.Providers.asDaggerProvider(javaxProvider6));
    }

    /**
     * Lets a caller that already holds the six values build the service without any Provider.
     */
    public static EngageReadServiceImpl newInstance(CurrentDateProvider currentDateProvider2, EngageReadRepository engageReadRepository, FreemiumReadComicsRepository freemiumReadComicsRepository, AppDateFormatterProvider appDateFormatterProvider2, CrashlyticsService crashlyticsService, CoroutineJobExecutor coroutineJobExecutor) {
        return new EngageReadServiceImpl(currentDateProvider2, engageReadRepository, freemiumReadComicsRepository, appDateFormatterProvider2, crashlyticsService, coroutineJobExecutor);
    }

    /**
     * Stores the given Providers as they are, with no conversion and no null checks.
     */
    public static EngageReadServiceImpl_Factory create(Provider<CurrentDateProvider> provider, Provider<EngageReadRepository> provider2, Provider<FreemiumReadComicsRepository> provider3, Provider<AppDateFormatterProvider> provider4, Provider<CrashlyticsService> provider5, Provider<CoroutineJobExecutor> provider6) {
        return new EngageReadServiceImpl_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public EngageReadServiceImpl get() {
        // Each call yields a new service. Its dependencies may still be shared objects if their
        // Providers were bound to return the same instance.
        return newInstance(this.currentDateProvider.get(), this.engageReadRepositoryProvider.get(), this.freemiumReadComicsRepositoryProvider.get(), this.appDateFormatterProvider.get(), this.crashlyticsServiceProvider.get(), this.coroutineJobExecutorProvider.get());
    }
}
