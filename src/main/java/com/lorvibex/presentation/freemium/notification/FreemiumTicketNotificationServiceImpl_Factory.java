/*
 * Supplies FreemiumTicketNotificationServiceImpl instances to the injection graph from five
 * dependency providers: application Context, ticket notification repository, app preferences
 * repository, crash reporting service and server time service. get resolves every provider on each
 * call and hands the results to newInstance, so each call yields a new service object. The static
 * create overloads build the factory itself. One accepts javax.inject providers and adapts each
 * through Providers.asDaggerProvider; the other takes Dagger providers unchanged.
 */
package com.lorvibex.presentation.freemium.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.FreemiumTicketNotificationRepository;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.ServerTimeService;

public final class FreemiumTicketNotificationServiceImpl_Factory implements Provider {
    private final Provider<Context> applicationContextProvider;
    private final Provider<FreemiumTicketNotificationRepository> ticketNotificationRepositoryProvider;
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;
    private final Provider<CrashlyticsService> crashlyticsServiceProvider;
    private final Provider<ServerTimeService> serverTimeServiceProvider;

    /**
     * Stores the providers without calling them. Nothing is resolved until get runs, so a
     * dependency that cannot be built fails only at that point.
     */
    public FreemiumTicketNotificationServiceImpl_Factory(Provider<Context> applicationContextProvider,
            Provider<FreemiumTicketNotificationRepository> ticketNotificationRepositoryProvider,
            Provider<AppPrefsRepository> appPrefsRepositoryProvider,
            Provider<CrashlyticsService> crashlyticsServiceProvider,
            Provider<ServerTimeService> serverTimeServiceProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.ticketNotificationRepositoryProvider = ticketNotificationRepositoryProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.crashlyticsServiceProvider = crashlyticsServiceProvider;
        this.serverTimeServiceProvider = serverTimeServiceProvider;
    }

    @Override
    public FreemiumTicketNotificationServiceImpl get() {
        // Resolves the five providers in the same order as newInstance's parameters. If one lookup
        // throws, the later lookups are not attempted and no service is built.
        return newInstance(applicationContextProvider.get(), ticketNotificationRepositoryProvider.get(), appPrefsRepositoryProvider.get(), crashlyticsServiceProvider.get(), serverTimeServiceProvider.get());
    }

    public static FreemiumTicketNotificationServiceImpl_Factory create(
            javax.inject.Provider<Context> applicationContextProvider,
            javax.inject.Provider<FreemiumTicketNotificationRepository> ticketNotificationRepositoryProvider,
            javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
            javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
            javax.inject.Provider<ServerTimeService> serverTimeServiceProvider) {
        // Adapts each javax.inject provider separately, in the same order as the constructor
        // parameters.
        return new FreemiumTicketNotificationServiceImpl_Factory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(ticketNotificationRepositoryProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(crashlyticsServiceProvider), Providers.asDaggerProvider(serverTimeServiceProvider));
    }

    public static FreemiumTicketNotificationServiceImpl_Factory create(Provider<Context> applicationContextProvider,
            Provider<FreemiumTicketNotificationRepository> ticketNotificationRepositoryProvider,
            Provider<AppPrefsRepository> appPrefsRepositoryProvider,
            Provider<CrashlyticsService> crashlyticsServiceProvider,
            Provider<ServerTimeService> serverTimeServiceProvider) {
        return new FreemiumTicketNotificationServiceImpl_Factory(applicationContextProvider, ticketNotificationRepositoryProvider, appPrefsRepositoryProvider, crashlyticsServiceProvider, serverTimeServiceProvider);
    }

    /**
     * Builds the service directly from values that are already resolved, for callers that do not
     * go through the providers.
     */
    public static FreemiumTicketNotificationServiceImpl newInstance(Context applicationContext,
            FreemiumTicketNotificationRepository ticketNotificationRepository,
            AppPrefsRepository appPrefsRepository, CrashlyticsService crashlyticsService,
            ServerTimeService serverTimeService) {
        return new FreemiumTicketNotificationServiceImpl(applicationContext, ticketNotificationRepository, appPrefsRepository, crashlyticsService, serverTimeService);
    }
}
