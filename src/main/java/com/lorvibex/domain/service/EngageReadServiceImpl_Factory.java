package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.helper.CoroutineJobExecutor;
import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.EngageReadRepository;
import com.lorvibex.domain.repository.FreemiumReadComicsRepository;

/**
 * Each get() builds a new EngageReadServiceImpl. All six dependencies are fetched again from the
 * stored d_2 fields in constructor order, starting with the date provider.
 */
public final class EngageReadServiceImpl_Factory implements d_2 {
    private final d_2<AppDateFormatterProvider> appDateFormatterProvider;
    private final d_2<CoroutineJobExecutor> coroutineJobExecutorProvider;
    private final d_2<CrashlyticsService> crashlyticsServiceProvider;
    private final d_2<CurrentDateProvider> currentDateProvider;
    private final d_2<EngageReadRepository> engageReadRepositoryProvider;
    private final d_2<FreemiumReadComicsRepository> freemiumReadComicsRepositoryProvider;

    /**
     * The parameter order is date, engage repository, freemium repository, formatter, crashlytics,
     * then job executor, which differs from the field order. Every type differs, so a swap is
     * caught at compile time.
     */
    public EngageReadServiceImpl_Factory(d_2<CurrentDateProvider> provider, d_2<EngageReadRepository> provider2, d_2<FreemiumReadComicsRepository> provider3, d_2<AppDateFormatterProvider> provider4, d_2<CrashlyticsService> provider5, d_2<CoroutineJobExecutor> provider6) {
        this.currentDateProvider = provider;
        this.engageReadRepositoryProvider = provider2;
        this.freemiumReadComicsRepositoryProvider = provider3;
        this.appDateFormatterProvider = provider4;
        this.crashlyticsServiceProvider = provider5;
        this.coroutineJobExecutorProvider = provider6;
    }

    /**
     * This takes the same order as the constructor. Each cd.a_2 goes through Lb.e_2.a to become a
     * d_2.
     */
    public static EngageReadServiceImpl_Factory create(cd.a_2<CurrentDateProvider> javaxProvider, cd.a_2<EngageReadRepository> javaxProvider2, cd.a_2<FreemiumReadComicsRepository> javaxProvider3, cd.a_2<AppDateFormatterProvider> javaxProvider4, cd.a_2<CrashlyticsService> javaxProvider5, cd.a_2<CoroutineJobExecutor> javaxProvider6) {
        return new EngageReadServiceImpl_Factory(Lb.e_2.a(javaxProvider), Lb.e_2.a(javaxProvider2), Lb.e_2.a(javaxProvider3), Lb.e_2.a(javaxProvider4), Lb.e_2.a(javaxProvider5), Lb.e_2.a(javaxProvider6));
    }

    /**
     * The argument order must mirror the EngageReadServiceImpl constructor. This method always
     * allocates a new instance and never reuses one.
     */
    public static EngageReadServiceImpl newInstance(CurrentDateProvider currentDateProvider2, EngageReadRepository engageReadRepository, FreemiumReadComicsRepository freemiumReadComicsRepository, AppDateFormatterProvider appDateFormatterProvider2, CrashlyticsService crashlyticsService, CoroutineJobExecutor coroutineJobExecutor) {
        return new EngageReadServiceImpl(currentDateProvider2, engageReadRepository, freemiumReadComicsRepository, appDateFormatterProvider2, crashlyticsService, coroutineJobExecutor);
    }

    public static EngageReadServiceImpl_Factory create(d_2<CurrentDateProvider> provider, d_2<EngageReadRepository> provider2, d_2<FreemiumReadComicsRepository> provider3, d_2<AppDateFormatterProvider> provider4, d_2<CrashlyticsService> provider5, d_2<CoroutineJobExecutor> provider6) {
        return new EngageReadServiceImpl_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public EngageReadServiceImpl get() {
        return newInstance(this.currentDateProvider.get(), this.engageReadRepositoryProvider.get(), this.freemiumReadComicsRepositoryProvider.get(), this.appDateFormatterProvider.get(), this.crashlyticsServiceProvider.get(), this.coroutineJobExecutorProvider.get());
    }
}
