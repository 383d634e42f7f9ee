package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.repository.AppPrefsRepository;

/**
 * Holds eleven providers. Each get() resolves all of them and builds a new
 * AppInitializationServiceImpl. Nothing is cached, so repeated calls yield separate instances.
 */
public final class AppInitializationServiceImpl_Factory implements d_2 {
    private final d_2<FreemiumComicsMasterService> comicsMasterServiceProvider;

    private final d_2<UserService> userServiceProvider;

    private final d_2<FreemiumReadComicsService> readComicsServiceProvider;

    private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

    private final d_2<FreemiumTicketNotificationService> ticketNotificationServiceProvider;

    private final d_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider;

    private final d_2<ComebackMissionService> comebackMissionServiceProvider;

    private final d_2<NewUserMissionV1Service> newUserMissionV1ServiceProvider;

    /**
     * Despite V2 in its name, this slot is typed NewUserMissionService, separate from the
     * NewUserMissionV1Service slot above.
     */
    private final d_2<NewUserMissionService> newUserMissionV2ServiceProvider;

    private final d_2<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider;

    private final d_2<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider;

    /**
     * The constructor, both create overloads, get() and newInstance all take the same eleven
     * dependencies in the same order. Adding or reordering one means changing every one of them
     * together.
     */
    public AppInitializationServiceImpl_Factory(d_2<FreemiumComicsMasterService> comicsMasterServiceProvider, d_2<UserService> userServiceProvider, d_2<FreemiumReadComicsService> readComicsServiceProvider, d_2<AppPrefsRepository> appPrefsRepositoryProvider, d_2<FreemiumTicketNotificationService> ticketNotificationServiceProvider, d_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider, d_2<ComebackMissionService> comebackMissionServiceProvider, d_2<NewUserMissionV1Service> newUserMissionV1ServiceProvider, d_2<NewUserMissionService> newUserMissionV2ServiceProvider, d_2<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider, d_2<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider) {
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

    /**
     * Java evaluates arguments left to right, so the providers are asked in exactly this order. If
     * one throws, the providers after it are never asked and no service is built.
     */
    @Override
    public AppInitializationServiceImpl get() {
        return newInstance(comicsMasterServiceProvider.get(), userServiceProvider.get(), readComicsServiceProvider.get(), appPrefsRepositoryProvider.get(), ticketNotificationServiceProvider.get(), freemiumReadLaterNotificationServiceProvider.get(), comebackMissionServiceProvider.get(), newUserMissionV1ServiceProvider.get(), newUserMissionV2ServiceProvider.get(), newUserMissionNotificationServiceProvider.get(), newUserInstallNotificationServiceProvider.get());
    }

    /**
     * Each cd.a_2 is passed through Lb.e_2.a before being stored. The d_2 overload below keeps its
     * arguments unchanged.
     */
    public static AppInitializationServiceImpl_Factory create(cd.a_2<FreemiumComicsMasterService> comicsMasterServiceProvider, cd.a_2<UserService> userServiceProvider, cd.a_2<FreemiumReadComicsService> readComicsServiceProvider, cd.a_2<AppPrefsRepository> appPrefsRepositoryProvider, cd.a_2<FreemiumTicketNotificationService> ticketNotificationServiceProvider, cd.a_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider, cd.a_2<ComebackMissionService> comebackMissionServiceProvider, cd.a_2<NewUserMissionV1Service> newUserMissionV1ServiceProvider, cd.a_2<NewUserMissionService> newUserMissionV2ServiceProvider, cd.a_2<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider, cd.a_2<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider) {
        return new AppInitializationServiceImpl_Factory(Lb.e_2.a(comicsMasterServiceProvider), Lb.e_2.a(userServiceProvider), Lb.e_2.a(readComicsServiceProvider), Lb.e_2.a(appPrefsRepositoryProvider), Lb.e_2.a(ticketNotificationServiceProvider), Lb.e_2.a(freemiumReadLaterNotificationServiceProvider), Lb.e_2.a(comebackMissionServiceProvider), Lb.e_2.a(newUserMissionV1ServiceProvider), Lb.e_2.a(newUserMissionV2ServiceProvider), Lb.e_2.a(newUserMissionNotificationServiceProvider), Lb.e_2.a(newUserInstallNotificationServiceProvider));
    }

    /**
     * The last parameter is named newInstallNotificationServiceProvider here, but it fills the
     * newUserInstallNotificationServiceProvider slot.
     */
    public static AppInitializationServiceImpl_Factory create(d_2<FreemiumComicsMasterService> comicsMasterServiceProvider, d_2<UserService> userServiceProvider, d_2<FreemiumReadComicsService> readComicsServiceProvider, d_2<AppPrefsRepository> appPrefsRepositoryProvider, d_2<FreemiumTicketNotificationService> ticketNotificationServiceProvider, d_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider, d_2<ComebackMissionService> comebackMissionServiceProvider, d_2<NewUserMissionV1Service> newUserMissionV1ServiceProvider, d_2<NewUserMissionService> newUserMissionV2ServiceProvider, d_2<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider, d_2<NewUserInstallNotificationService> newInstallNotificationServiceProvider) {
        return new AppInitializationServiceImpl_Factory(comicsMasterServiceProvider, userServiceProvider, readComicsServiceProvider, appPrefsRepositoryProvider, ticketNotificationServiceProvider, freemiumReadLaterNotificationServiceProvider, comebackMissionServiceProvider, newUserMissionV1ServiceProvider, newUserMissionV2ServiceProvider, newUserMissionNotificationServiceProvider, newInstallNotificationServiceProvider);
    }

    /**
     * Parameter order must match the AppInitializationServiceImpl constructor one for one.
     */
    public static AppInitializationServiceImpl newInstance(FreemiumComicsMasterService comicsMasterService, UserService userService, FreemiumReadComicsService readComicsService, AppPrefsRepository appPrefsRepository, FreemiumTicketNotificationService ticketNotificationService, FreemiumReadLaterNotificationService freemiumReadLaterNotificationService, ComebackMissionService comebackMissionService, NewUserMissionV1Service newUserMissionV1Service, NewUserMissionService newUserMissionV2Service, NewUserMissionNotificationService newUserMissionNotificationService, NewUserInstallNotificationService newUserInstallNotificationService) {
        return new AppInitializationServiceImpl(comicsMasterService, userService, readComicsService, appPrefsRepository, ticketNotificationService, freemiumReadLaterNotificationService, comebackMissionService, newUserMissionV1Service, newUserMissionV2Service, newUserMissionNotificationService, newUserInstallNotificationService);
    }
}
