/*
 * Builds UserServiceImpl objects from 27 injected sources. A factory is made through one of two
 * create overloads, or the constructor directly, and keeps the sources in final fields; each get
 * call then resolves every source once, in field order, and passes the values to newInstance,
 * which calls the UserServiceImpl constructor. Fields, create parameters, get arguments,
 * newInstance parameters and the constructor call all list the dependencies in the same order, and
 * a new entry must be added at the same position in each of them.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.BackupRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksRemoteRepository;
import com.lorvibex.domain.repository.UserPointRepository;
import com.lorvibex.domain.repository.UserRepository;
import com.lorvibex.userproperty.UserPropertyManager;

/**
 * Implements the raw Provider type, so get overrides a method returning Object and narrows it to
 * UserServiceImpl; the factory keeps no built instance and caches nothing between calls.
 */
public final class UserServiceImpl_Factory implements Provider {

    /**
     * Supplies the first constructor argument; since Java evaluates arguments left to right, get
     * calls this provider before every other one.
     */
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

    /**
     * Supplies argument 2, the UserRepository; like every field here it is final and set only by
     * the constructor, so a factory never changes a source after creation.
     */
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Supplies argument 3; each get call asks it for a BackupRepository once, and reuse across
     * calls depends only on what this provider returns.
     */
    private final Provider<BackupRepository> backupRepositoryProvider;

    /**
     * Supplies argument 4, the local purchased-store-books repository, which sits directly before
     * its remote counterpart in every list.
     */
    private final Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

    /**
     * Supplies argument 5, the remote counterpart of the local repository above; it is the last of
     * the five leading repositories.
     */
    private final Provider<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider;

    /**
     * Supplies argument 6, the ServerTimeService, resolved right after the five repositories on
     * each get.
     */
    private final Provider<ServerTimeService> serverTimeServiceProvider;

    /**
     * Supplies argument 7, the CrashlyticsService, passed on unchanged to newInstance.
     */
    private final Provider<CrashlyticsService> crashlyticsServiceProvider;

    /**
     * Supplies argument 8; the field and parameter are named movieService although the type is
     * FreemiumMovieService, so trace it by type.
     */
    private final Provider<FreemiumMovieService> movieServiceProvider;

    /**
     * Supplies argument 9; named ticketNotificationService for a
     * FreemiumTicketNotificationService, and separate from the premium ticket notification source
     * at argument 21.
     */
    private final Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider;

    /**
     * Supplies argument 10, the FreemiumReadLaterNotificationService; unlike the other Freemium
     * sources, its field name keeps that prefix.
     */
    private final Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider;

    /**
     * Supplies argument 11, the BonusMedalService.
     */
    private final Provider<BonusMedalService> bonusMedalServiceProvider;

    /**
     * Supplies argument 12, the UserPointRepository, the one repository placed among the services
     * instead of with arguments 1 to 5.
     */
    private final Provider<UserPointRepository> userPointRepositoryProvider;

    /**
     * Supplies argument 13; the field is firstCoinPurchaseEventServiceProvider while its type is
     * PromotionFirstCoinPurchaseEventService.
     */
    private final Provider<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider;

    /**
     * Supplies argument 14, the StoreBookshelfService; whatever this provider returns for that
     * type is what UserServiceImpl receives.
     */
    private final Provider<StoreBookshelfService> storeBookshelfServiceProvider;

    /**
     * Supplies argument 15, the SavingTimeItemService; its notification counterpart is argument
     * 22.
     */
    private final Provider<SavingTimeItemService> savingTimeItemServiceProvider;

    /**
     * Supplies argument 16, the PremiumTicketService; its notification counterpart is argument 21.
     */
    private final Provider<PremiumTicketService> premiumTicketServiceProvider;

    /**
     * Supplies argument 17, the DailyBonusMovieService, directly before the LoginBonusMovieService
     * at argument 18.
     */
    private final Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider;

    /**
     * Supplies argument 18, the LoginBonusMovieService.
     */
    private final Provider<LoginBonusMovieService> loginBonusMovieServiceProvider;

    /**
     * Supplies argument 19, the only dependency imported from the userproperty package; the others
     * come from domain.repository or this package.
     */
    private final Provider<UserPropertyManager> userPropertyManagerProvider;

    /**
     * Supplies argument 20, the MissionService.
     */
    private final Provider<MissionService> missionServiceProvider;

    /**
     * Supplies argument 21; named premiumTicketNotificationService for a
     * FreemiumPremiumTicketNotificationService.
     */
    private final Provider<FreemiumPremiumTicketNotificationService> premiumTicketNotificationServiceProvider;

    /**
     * Supplies argument 22; named savingTimeItemNotificationService for a
     * FreemiumSavingTimeItemNotificationService.
     */
    private final Provider<FreemiumSavingTimeItemNotificationService> savingTimeItemNotificationServiceProvider;

    /**
     * Supplies argument 23, the NewUserMissionService; it and the NewUserMissionV1Service at 26
     * are separate types with separate sources.
     */
    private final Provider<NewUserMissionService> newUserMissionServiceProvider;

    /**
     * Supplies argument 24, the ComebackMissionService.
     */
    private final Provider<ComebackMissionService> comebackMissionServiceProvider;

    /**
     * Supplies argument 25, the NewUserMissionNotificationService.
     */
    private final Provider<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider;

    /**
     * Supplies argument 26, the NewUserMissionV1Service, kept apart from the NewUserMissionService
     * at 23.
     */
    private final Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider;

    /**
     * Supplies the 27th and last argument; if its get throws, the 26 providers before it have
     * already been called and no UserServiceImpl is built.
     */
    private final Provider<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider;

    /**
     * Stores each source without a null check, so a null provider shows up only as a
     * NullPointerException when get first calls it; the javax create overload converts its sources
     * before reaching here.
     */
    public UserServiceImpl_Factory(Provider<AppPrefsRepository> appPrefsRepositoryProvider,
                                   Provider<UserRepository> userRepositoryProvider,
                                   Provider<BackupRepository> backupRepositoryProvider,
                                   Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
                                   Provider<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
                                   Provider<ServerTimeService> serverTimeServiceProvider,
                                   Provider<CrashlyticsService> crashlyticsServiceProvider,
                                   Provider<FreemiumMovieService> movieServiceProvider,
                                   Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
                                   Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider,
                                   Provider<BonusMedalService> bonusMedalServiceProvider,
                                   Provider<UserPointRepository> userPointRepositoryProvider,
                                   Provider<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider,
                                   Provider<StoreBookshelfService> storeBookshelfServiceProvider,
                                   Provider<SavingTimeItemService> savingTimeItemServiceProvider,
                                   Provider<PremiumTicketService> premiumTicketServiceProvider,
                                   Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider,
                                   Provider<LoginBonusMovieService> loginBonusMovieServiceProvider,
                                   Provider<UserPropertyManager> userPropertyManagerProvider,
                                   Provider<MissionService> missionServiceProvider,
                                   Provider<FreemiumPremiumTicketNotificationService> premiumTicketNotificationServiceProvider,
                                   Provider<FreemiumSavingTimeItemNotificationService> savingTimeItemNotificationServiceProvider,
                                   Provider<NewUserMissionService> newUserMissionServiceProvider,
                                   Provider<ComebackMissionService> comebackMissionServiceProvider,
                                   Provider<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider,
                                   Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider,
                                   Provider<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider) {
        // Each assignment copies one parameter into the field of the same name; nothing reads the
        // fields before get, so the assignment order itself carries no meaning.
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.backupRepositoryProvider = backupRepositoryProvider;
        this.purchasedStoreBooksLocalRepositoryProvider = purchasedStoreBooksLocalRepositoryProvider;
        this.purchasedStoreBooksRemoteRepositoryProvider = purchasedStoreBooksRemoteRepositoryProvider;
        this.serverTimeServiceProvider = serverTimeServiceProvider;
        this.crashlyticsServiceProvider = crashlyticsServiceProvider;
        this.movieServiceProvider = movieServiceProvider;
        this.ticketNotificationServiceProvider = ticketNotificationServiceProvider;
        this.freemiumReadLaterNotificationServiceProvider = freemiumReadLaterNotificationServiceProvider;
        this.bonusMedalServiceProvider = bonusMedalServiceProvider;
        this.userPointRepositoryProvider = userPointRepositoryProvider;
        this.firstCoinPurchaseEventServiceProvider = firstCoinPurchaseEventServiceProvider;
        this.storeBookshelfServiceProvider = storeBookshelfServiceProvider;
        this.savingTimeItemServiceProvider = savingTimeItemServiceProvider;
        this.premiumTicketServiceProvider = premiumTicketServiceProvider;
        this.dailyBonusMovieServiceProvider = dailyBonusMovieServiceProvider;
        this.loginBonusMovieServiceProvider = loginBonusMovieServiceProvider;
        this.userPropertyManagerProvider = userPropertyManagerProvider;
        this.missionServiceProvider = missionServiceProvider;
        this.premiumTicketNotificationServiceProvider = premiumTicketNotificationServiceProvider;
        this.savingTimeItemNotificationServiceProvider = savingTimeItemNotificationServiceProvider;
        this.newUserMissionServiceProvider = newUserMissionServiceProvider;
        this.comebackMissionServiceProvider = comebackMissionServiceProvider;
        this.newUserMissionNotificationServiceProvider = newUserMissionNotificationServiceProvider;
        this.newUserMissionV1ServiceProvider = newUserMissionV1ServiceProvider;
        // Once this last field is set the factory is complete; no later initialisation exists and
        // no method can replace a source.
        this.newUserInstallNotificationServiceProvider = newUserInstallNotificationServiceProvider;
    }

    /**
     * This overload takes javax.inject.Provider sources and passes each one through dagger.internal.Providers.asDaggerProvider before the factory
     * keeps it. The Provider overload below stores its sources untouched. Which one runs depends on the
     * static type of the arguments at the call site.
     */
    public static UserServiceImpl_Factory create(javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
                                                 javax.inject.Provider<UserRepository> userRepositoryProvider,
                                                 javax.inject.Provider<BackupRepository> backupRepositoryProvider,
                                                 javax.inject.Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
                                                 javax.inject.Provider<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
                                                 javax.inject.Provider<ServerTimeService> serverTimeServiceProvider,
                                                 javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
                                                 javax.inject.Provider<FreemiumMovieService> movieServiceProvider,
                                                 javax.inject.Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
                                                 javax.inject.Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider,
                                                 javax.inject.Provider<BonusMedalService> bonusMedalServiceProvider,
                                                 javax.inject.Provider<UserPointRepository> userPointRepositoryProvider,
                                                 javax.inject.Provider<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider,
                                                 javax.inject.Provider<StoreBookshelfService> storeBookshelfServiceProvider,
                                                 javax.inject.Provider<SavingTimeItemService> savingTimeItemServiceProvider,
                                                 javax.inject.Provider<PremiumTicketService> premiumTicketServiceProvider,
                                                 javax.inject.Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider,
                                                 javax.inject.Provider<LoginBonusMovieService> loginBonusMovieServiceProvider,
                                                 javax.inject.Provider<UserPropertyManager> userPropertyManagerProvider,
                                                 javax.inject.Provider<MissionService> missionServiceProvider,
                                                 javax.inject.Provider<FreemiumPremiumTicketNotificationService> premiumTicketNotificationServiceProvider,
                                                 javax.inject.Provider<FreemiumSavingTimeItemNotificationService> savingTimeItemNotificationServiceProvider,
                                                 javax.inject.Provider<NewUserMissionService> newUserMissionServiceProvider,
                                                 javax.inject.Provider<ComebackMissionService> comebackMissionServiceProvider,
                                                 javax.inject.Provider<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider,
                                                 javax.inject.Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider,
                                                 javax.inject.Provider<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider) {
        // Each of the 27 conversions runs once, here at creation time, so get never converts and
        // always works on the stored Provider values.
        return new UserServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(appPrefsRepositoryProvider), dagger.internal.Providers.asDaggerProvider(userRepositoryProvider), dagger.internal.Providers.asDaggerProvider(backupRepositoryProvider), dagger.internal.Providers.asDaggerProvider(purchasedStoreBooksLocalRepositoryProvider), dagger.internal.Providers.asDaggerProvider(purchasedStoreBooksRemoteRepositoryProvider), dagger.internal.Providers.asDaggerProvider(serverTimeServiceProvider), dagger.internal.Providers.asDaggerProvider(crashlyticsServiceProvider), dagger.internal.Providers.asDaggerProvider(movieServiceProvider), dagger.internal.Providers.asDaggerProvider(ticketNotificationServiceProvider), dagger.internal.Providers.asDaggerProvider(freemiumReadLaterNotificationServiceProvider), dagger.internal.Providers.asDaggerProvider(bonusMedalServiceProvider), dagger.internal.Providers.asDaggerProvider(userPointRepositoryProvider), dagger.internal.Providers.asDaggerProvider(firstCoinPurchaseEventServiceProvider), dagger.internal.Providers.asDaggerProvider(storeBookshelfServiceProvider), dagger.internal.Providers.asDaggerProvider(savingTimeItemServiceProvider), dagger.internal.Providers.asDaggerProvider(premiumTicketServiceProvider), dagger.internal.Providers.asDaggerProvider(dailyBonusMovieServiceProvider), dagger.internal.Providers.asDaggerProvider(loginBonusMovieServiceProvider), dagger.internal.Providers.asDaggerProvider(userPropertyManagerProvider), dagger.internal.Providers.asDaggerProvider(missionServiceProvider), dagger.internal.Providers.asDaggerProvider(premiumTicketNotificationServiceProvider), dagger.internal.Providers.asDaggerProvider(savingTimeItemNotificationServiceProvider), dagger.internal.Providers.asDaggerProvider(newUserMissionServiceProvider), dagger.internal.Providers.asDaggerProvider(comebackMissionServiceProvider), dagger.internal.Providers.asDaggerProvider(newUserMissionNotificationServiceProvider), dagger.internal.Providers.asDaggerProvider(newUserMissionV1ServiceProvider), dagger.internal.Providers.asDaggerProvider(newUserInstallNotificationServiceProvider));
    }

    /**
     * Builds a UserServiceImpl straight from ready values without touching any provider, so a
     * caller that already holds all 27 dependencies can skip the factory; get relies on it after
     * resolving its sources.
     */
    public static UserServiceImpl newInstance(AppPrefsRepository appPrefsRepository,
                                              UserRepository userRepository,
                                              BackupRepository backupRepository,
                                              PurchasedStoreBooksLocalRepository purchasedStoreBooksLocalRepository,
                                              PurchasedStoreBooksRemoteRepository purchasedStoreBooksRemoteRepository,
                                              ServerTimeService serverTimeService,
                                              CrashlyticsService crashlyticsService,
                                              FreemiumMovieService movieService,
                                              FreemiumTicketNotificationService ticketNotificationService,
                                              FreemiumReadLaterNotificationService freemiumReadLaterNotificationService,
                                              BonusMedalService bonusMedalService,
                                              UserPointRepository userPointRepository,
                                              PromotionFirstCoinPurchaseEventService firstCoinPurchaseEventService,
                                              StoreBookshelfService storeBookshelfService,
                                              SavingTimeItemService savingTimeItemService,
                                              PremiumTicketService premiumTicketService,
                                              DailyBonusMovieService dailyBonusMovieService,
                                              LoginBonusMovieService loginBonusMovieService,
                                              UserPropertyManager userPropertyManager,
                                              MissionService missionService,
                                              FreemiumPremiumTicketNotificationService premiumTicketNotificationService,
                                              FreemiumSavingTimeItemNotificationService savingTimeItemNotificationService,
                                              NewUserMissionService newUserMissionService,
                                              ComebackMissionService comebackMissionService,
                                              NewUserMissionNotificationService newUserMissionNotificationService,
                                              NewUserMissionV1Service newUserMissionV1Service,
                                              NewUserInstallNotificationService newUserInstallNotificationService) {
        // Passes the 27 parameters on in exactly the order received, which must match the
        // UserServiceImpl constructor's parameter order.
        return new UserServiceImpl(appPrefsRepository, userRepository, backupRepository, purchasedStoreBooksLocalRepository, purchasedStoreBooksRemoteRepository, serverTimeService, crashlyticsService, movieService, ticketNotificationService, freemiumReadLaterNotificationService, bonusMedalService, userPointRepository, firstCoinPurchaseEventService, storeBookshelfService, savingTimeItemService, premiumTicketService, dailyBonusMovieService, loginBonusMovieService, userPropertyManager, missionService, premiumTicketNotificationService, savingTimeItemNotificationService, newUserMissionService, comebackMissionService, newUserMissionNotificationService, newUserMissionV1Service, newUserInstallNotificationService);
    }

    /**
     * The Provider sources are stored exactly as given, with no conversion, unlike the javax.inject.Provider overload
     * above.
     */
    public static UserServiceImpl_Factory create(Provider<AppPrefsRepository> appPrefsRepositoryProvider,
                                                 Provider<UserRepository> userRepositoryProvider,
                                                 Provider<BackupRepository> backupRepositoryProvider,
                                                 Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
                                                 Provider<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
                                                 Provider<ServerTimeService> serverTimeServiceProvider,
                                                 Provider<CrashlyticsService> crashlyticsServiceProvider,
                                                 Provider<FreemiumMovieService> movieServiceProvider,
                                                 Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
                                                 Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider,
                                                 Provider<BonusMedalService> bonusMedalServiceProvider,
                                                 Provider<UserPointRepository> userPointRepositoryProvider,
                                                 Provider<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider,
                                                 Provider<StoreBookshelfService> storeBookshelfServiceProvider,
                                                 Provider<SavingTimeItemService> savingTimeItemServiceProvider,
                                                 Provider<PremiumTicketService> premiumTicketServiceProvider,
                                                 Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider,
                                                 Provider<LoginBonusMovieService> loginBonusMovieServiceProvider,
                                                 Provider<UserPropertyManager> userPropertyManagerProvider,
                                                 Provider<MissionService> missionServiceProvider,
                                                 Provider<FreemiumPremiumTicketNotificationService> premiumTicketNotificationServiceProvider,
                                                 Provider<FreemiumSavingTimeItemNotificationService> savingTimeItemNotificationServiceProvider,
                                                 Provider<NewUserMissionService> newUserMissionServiceProvider,
                                                 Provider<ComebackMissionService> comebackMissionServiceProvider,
                                                 Provider<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider,
                                                 Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider,
                                                 Provider<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider) {
        // Forwards to the constructor in parameter order; this overload is chosen when the
        // caller's arguments are already typed as dagger.internal.Provider.
        return new UserServiceImpl_Factory(appPrefsRepositoryProvider, userRepositoryProvider, backupRepositoryProvider, purchasedStoreBooksLocalRepositoryProvider, purchasedStoreBooksRemoteRepositoryProvider, serverTimeServiceProvider, crashlyticsServiceProvider, movieServiceProvider, ticketNotificationServiceProvider, freemiumReadLaterNotificationServiceProvider, bonusMedalServiceProvider, userPointRepositoryProvider, firstCoinPurchaseEventServiceProvider, storeBookshelfServiceProvider, savingTimeItemServiceProvider, premiumTicketServiceProvider, dailyBonusMovieServiceProvider, loginBonusMovieServiceProvider, userPropertyManagerProvider, missionServiceProvider, premiumTicketNotificationServiceProvider, savingTimeItemNotificationServiceProvider, newUserMissionServiceProvider, comebackMissionServiceProvider, newUserMissionNotificationServiceProvider, newUserMissionV1ServiceProvider, newUserInstallNotificationServiceProvider);
    }

    /**
     * Each call builds a new UserServiceImpl and asks all 27 providers again; whether the returned
     * objects share dependencies depends only on what the providers return.
     */
    @Override
    public UserServiceImpl get() {
        // Arguments are evaluated left to right, so providers run from appPrefsRepositoryProvider
        // to newUserInstallNotificationServiceProvider; if the 12th, userPointRepositoryProvider,
        // throws, the first 11 have already run, the other 15 are never called and newInstance is
        // not reached.
        return newInstance(appPrefsRepositoryProvider.get(), userRepositoryProvider.get(), backupRepositoryProvider.get(), purchasedStoreBooksLocalRepositoryProvider.get(), purchasedStoreBooksRemoteRepositoryProvider.get(), serverTimeServiceProvider.get(), crashlyticsServiceProvider.get(), movieServiceProvider.get(), ticketNotificationServiceProvider.get(), freemiumReadLaterNotificationServiceProvider.get(), bonusMedalServiceProvider.get(), userPointRepositoryProvider.get(), firstCoinPurchaseEventServiceProvider.get(), storeBookshelfServiceProvider.get(), savingTimeItemServiceProvider.get(), premiumTicketServiceProvider.get(), dailyBonusMovieServiceProvider.get(), loginBonusMovieServiceProvider.get(), userPropertyManagerProvider.get(), missionServiceProvider.get(), premiumTicketNotificationServiceProvider.get(), savingTimeItemNotificationServiceProvider.get(), newUserMissionServiceProvider.get(), comebackMissionServiceProvider.get(), newUserMissionNotificationServiceProvider.get(), newUserMissionV1ServiceProvider.get(), newUserInstallNotificationServiceProvider.get());
    }
}
