/*
 * Dagger factory that assembles AppInitializationServiceImpl from eleven dependencies: an
 * AppPrefsRepository plus services for the comics master, the user, read comics, ticket and
 * read-later notifications, comeback missions, two new-user mission versions, new-user mission
 * notifications and new-user install notifications. A get call resolves all eleven in constructor
 * order and forwards the values to newInstance, which calls the service constructor. Nothing is
 * cached, so each get builds a new service. The same argument order runs through the constructor,
 * both create overloads, get and newInstance, so adding or moving a dependency means editing all
 * five together.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.repository.AppPrefsRepository;

public final class AppInitializationServiceImpl_Factory implements Provider {
    /**
     * Each field keeps one provider for the life of the factory; get reads them in declared field
     * order, starting with this one.
     */
    private final Provider<FreemiumComicsMasterService> comicsMasterServiceProvider;

    private final Provider<UserService> userServiceProvider;

    private final Provider<FreemiumReadComicsService> readComicsServiceProvider;

    /**
     * The only repository among the eleven dependencies; get resolves it fourth, between the
     * read-comics service and the ticket notification service.
     */
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

    private final Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider;

    private final Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider;

    private final Provider<ComebackMissionService> comebackMissionServiceProvider;

    /**
     * Supplies the V1 mission service, which get passes as the eighth argument, just before the
     * value from newUserMissionV2ServiceProvider.
     */
    private final Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider;

    /**
     * Named V2 but typed Provider<NewUserMissionService>; get passes its value as the ninth
     * constructor argument, right after the V1 service.
     */
    private final Provider<NewUserMissionService> newUserMissionV2ServiceProvider;

    private final Provider<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider;

    /**
     * Resolved last in get, and its value becomes the final constructor argument.
     */
    private final Provider<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider;

    /**
     * Only stores each provider, without validating it. No provider is called here, so building
     * the factory resolves none of the eleven dependencies.
     */
    public AppInitializationServiceImpl_Factory(Provider<FreemiumComicsMasterService> comicsMasterServiceProvider, Provider<UserService> userServiceProvider, Provider<FreemiumReadComicsService> readComicsServiceProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider, Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider, Provider<ComebackMissionService> comebackMissionServiceProvider, Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider, Provider<NewUserMissionService> newUserMissionV2ServiceProvider, Provider<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider, Provider<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider) {
        this.comicsMasterServiceProvider = comicsMasterServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.readComicsServiceProvider = readComicsServiceProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.ticketNotificationServiceProvider = ticketNotificationServiceProvider;
        this.freemiumReadLaterNotificationServiceProvider = freemiumReadLaterNotificationServiceProvider;
        this.comebackMissionServiceProvider = comebackMissionServiceProvider;
        this.newUserMissionV1ServiceProvider = newUserMissionV1ServiceProvider;
        this.newUserMissionV2ServiceProvider = newUserMissionV2ServiceProvider;
        this.newUserMissionNotificationServiceProvider = newUserMissionNotificationServiceProvider;
        this.newUserInstallNotificationServiceProvider = newUserInstallNotificationServiceProvider;
    }

    @Override
    public AppInitializationServiceImpl get() {
        // Java evaluates the provider calls left to right, comics master first and install
        // notification last. If one throws, the calls before it have already run and no service is
        // built.
        return newInstance(comicsMasterServiceProvider.get(), userServiceProvider.get(), readComicsServiceProvider.get(), appPrefsRepositoryProvider.get(), ticketNotificationServiceProvider.get(), freemiumReadLaterNotificationServiceProvider.get(), comebackMissionServiceProvider.get(), newUserMissionV1ServiceProvider.get(), newUserMissionV2ServiceProvider.get(), newUserMissionNotificationServiceProvider.get(), newUserInstallNotificationServiceProvider.get());
    }

    /**
     * Each javax.inject.Provider is passed through dagger.internal.Providers.asDaggerProvider before being stored. The Provider overload below keeps its
     * arguments unchanged.
     */
    public static AppInitializationServiceImpl_Factory create(javax.inject.Provider<FreemiumComicsMasterService> comicsMasterServiceProvider, javax.inject.Provider<UserService> userServiceProvider, javax.inject.Provider<FreemiumReadComicsService> readComicsServiceProvider, javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider, javax.inject.Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider, javax.inject.Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider, javax.inject.Provider<ComebackMissionService> comebackMissionServiceProvider, javax.inject.Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider, javax.inject.Provider<NewUserMissionService> newUserMissionV2ServiceProvider, javax.inject.Provider<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider, javax.inject.Provider<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider) {
        return new AppInitializationServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(comicsMasterServiceProvider), dagger.internal.Providers.asDaggerProvider(userServiceProvider), dagger.internal.Providers.asDaggerProvider(readComicsServiceProvider), dagger.internal.Providers.asDaggerProvider(appPrefsRepositoryProvider), dagger.internal.Providers.asDaggerProvider(ticketNotificationServiceProvider), dagger.internal.Providers.asDaggerProvider(freemiumReadLaterNotificationServiceProvider), dagger.internal.Providers.asDaggerProvider(comebackMissionServiceProvider), dagger.internal.Providers.asDaggerProvider(newUserMissionV1ServiceProvider), dagger.internal.Providers.asDaggerProvider(newUserMissionV2ServiceProvider), dagger.internal.Providers.asDaggerProvider(newUserMissionNotificationServiceProvider), dagger.internal.Providers.asDaggerProvider(newUserInstallNotificationServiceProvider));
    }

    /**
     * Stores the providers as given. Its last parameter, newInstallNotificationServiceProvider,
     * becomes the newUserInstallNotificationServiceProvider field.
     */
    public static AppInitializationServiceImpl_Factory create(Provider<FreemiumComicsMasterService> comicsMasterServiceProvider, Provider<UserService> userServiceProvider, Provider<FreemiumReadComicsService> readComicsServiceProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider, Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider, Provider<ComebackMissionService> comebackMissionServiceProvider, Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider, Provider<NewUserMissionService> newUserMissionV2ServiceProvider, Provider<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider, Provider<NewUserInstallNotificationService> newInstallNotificationServiceProvider) {
        return new AppInitializationServiceImpl_Factory(comicsMasterServiceProvider, userServiceProvider, readComicsServiceProvider, appPrefsRepositoryProvider, ticketNotificationServiceProvider, freemiumReadLaterNotificationServiceProvider, comebackMissionServiceProvider, newUserMissionV1ServiceProvider, newUserMissionV2ServiceProvider, newUserMissionNotificationServiceProvider, newInstallNotificationServiceProvider);
    }

    /**
     * Direct construction path for callers holding all eleven dependencies; the values reach the
     * AppInitializationServiceImpl constructor in the order received, with no checks.
     */
    public static AppInitializationServiceImpl newInstance(FreemiumComicsMasterService comicsMasterService, UserService userService, FreemiumReadComicsService readComicsService, AppPrefsRepository appPrefsRepository, FreemiumTicketNotificationService ticketNotificationService, FreemiumReadLaterNotificationService freemiumReadLaterNotificationService, ComebackMissionService comebackMissionService, NewUserMissionV1Service newUserMissionV1Service, NewUserMissionService newUserMissionV2Service, NewUserMissionNotificationService newUserMissionNotificationService, NewUserInstallNotificationService newUserInstallNotificationService) {
        return new AppInitializationServiceImpl(comicsMasterService, userService, readComicsService, appPrefsRepository, ticketNotificationService, freemiumReadLaterNotificationService, comebackMissionService, newUserMissionV1Service, newUserMissionV2Service, newUserMissionNotificationService, newUserInstallNotificationService);
    }
}
