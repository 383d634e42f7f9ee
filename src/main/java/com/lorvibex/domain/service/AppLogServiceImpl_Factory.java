package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.repository.AppLogRepository;

/**
 * Each get() asks the log repository provider, then the CrashlyticsService provider, and returns a
 * new AppLogServiceImpl.
 */
public final class AppLogServiceImpl_Factory implements d_2 {
    private final d_2<AppLogRepository> appLogRepositoryProvider;

    private final d_2<CrashlyticsService> crashlyticsServiceProvider;

    public AppLogServiceImpl_Factory(d_2<AppLogRepository> appLogRepositoryProvider, d_2<CrashlyticsService> crashlyticsServiceProvider) {
        this.appLogRepositoryProvider = appLogRepositoryProvider;
        this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    }

    @Override
    public AppLogServiceImpl get() {
        return newInstance(appLogRepositoryProvider.get(), crashlyticsServiceProvider.get());
    }

    /**
     * Both arguments go through Lb.e_2.a. Otherwise this behaves like the d_2 overload below.
     */
    public static AppLogServiceImpl_Factory create(cd.a_2<AppLogRepository> appLogRepositoryProvider, cd.a_2<CrashlyticsService> crashlyticsServiceProvider) {
        return new AppLogServiceImpl_Factory(Lb.e_2.a(appLogRepositoryProvider), Lb.e_2.a(crashlyticsServiceProvider));
    }

    public static AppLogServiceImpl_Factory create(d_2<AppLogRepository> appLogRepositoryProvider, d_2<CrashlyticsService> crashlyticsServiceProvider) {
        return new AppLogServiceImpl_Factory(appLogRepositoryProvider, crashlyticsServiceProvider);
    }

    /**
     * Order is repository first, then CrashlyticsService, as the AppLogServiceImpl constructor
     * expects.
     */
    public static AppLogServiceImpl newInstance(AppLogRepository appLogRepository, CrashlyticsService crashlyticsService) {
        return new AppLogServiceImpl(appLogRepository, crashlyticsService);
    }
}
