package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.BackupRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksRemoteRepository;
import com.lorvibex.domain.repository.UserPointRepository;
import com.lorvibex.domain.repository.UserRepository;
import com.lorvibex.userproperty.UserPropertyManager;

/**
 * Builds a UserServiceImpl from 27 dependency sources. The same 27 items appear in six lists: the
 * fields, the constructor, both create methods, newInstance and get(). They line up position by
 * position. Adding, removing or moving a dependency means changing all six lists in the same slot;
 * otherwise get() hands a value to the wrong constructor parameter or fails to compile.
 */
public final class UserServiceImpl_Factory implements d_2 {

    /**
     * One final source per UserServiceImpl constructor argument, in that constructor's order. None
     * of them is asked for a value until get() runs, so building the factory creates no
     * dependency.
     */
    private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

    private final d_2<UserRepository> userRepositoryProvider;

    private final d_2<BackupRepository> backupRepositoryProvider;

    private final d_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

    private final d_2<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider;

    private final d_2<ServerTimeService> serverTimeServiceProvider;

    private final d_2<CrashlyticsService> crashlyticsServiceProvider;

    private final d_2<FreemiumMovieService> movieServiceProvider;

    private final d_2<FreemiumTicketNotificationService> ticketNotificationServiceProvider;

    private final d_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider;

    private final d_2<BonusMedalService> bonusMedalServiceProvider;

    private final d_2<UserPointRepository> userPointRepositoryProvider;

    private final d_2<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider;

    private final d_2<StoreBookshelfService> storeBookshelfServiceProvider;

    private final d_2<SavingTimeItemService> savingTimeItemServiceProvider;

    private final d_2<PremiumTicketService> premiumTicketServiceProvider;

    private final d_2<DailyBonusMovieService> dailyBonusMovieServiceProvider;

    private final d_2<LoginBonusMovieService> loginBonusMovieServiceProvider;

    private final d_2<UserPropertyManager> userPropertyManagerProvider;

    private final d_2<MissionService> missionServiceProvider;

    private final d_2<FreemiumPremiumTicketNotificationService> premiumTicketNotificationServiceProvider;

    private final d_2<FreemiumSavingTimeItemNotificationService> savingTimeItemNotificationServiceProvider;

    private final d_2<NewUserMissionService> newUserMissionServiceProvider;

    private final d_2<ComebackMissionService> comebackMissionServiceProvider;

    private final d_2<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider;

    private final d_2<NewUserMissionV1Service> newUserMissionV1ServiceProvider;

    private final d_2<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider;

    /**
     * The parameter order here is the order create passes arguments in. Keep it in step with the
     * field list and with newInstance.
     */
    public UserServiceImpl_Factory(d_2<AppPrefsRepository> appPrefsRepositoryProvider,
                                   d_2<UserRepository> userRepositoryProvider,
                                   d_2<BackupRepository> backupRepositoryProvider,
                                   d_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
                                   d_2<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
                                   d_2<ServerTimeService> serverTimeServiceProvider,
                                   d_2<CrashlyticsService> crashlyticsServiceProvider,
                                   d_2<FreemiumMovieService> movieServiceProvider,
                                   d_2<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
                                   d_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider,
                                   d_2<BonusMedalService> bonusMedalServiceProvider,
                                   d_2<UserPointRepository> userPointRepositoryProvider,
                                   d_2<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider,
                                   d_2<StoreBookshelfService> storeBookshelfServiceProvider,
                                   d_2<SavingTimeItemService> savingTimeItemServiceProvider,
                                   d_2<PremiumTicketService> premiumTicketServiceProvider,
                                   d_2<DailyBonusMovieService> dailyBonusMovieServiceProvider,
                                   d_2<LoginBonusMovieService> loginBonusMovieServiceProvider,
                                   d_2<UserPropertyManager> userPropertyManagerProvider,
                                   d_2<MissionService> missionServiceProvider,
                                   d_2<FreemiumPremiumTicketNotificationService> premiumTicketNotificationServiceProvider,
                                   d_2<FreemiumSavingTimeItemNotificationService> savingTimeItemNotificationServiceProvider,
                                   d_2<NewUserMissionService> newUserMissionServiceProvider,
                                   d_2<ComebackMissionService> comebackMissionServiceProvider,
                                   d_2<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider,
                                   d_2<NewUserMissionV1Service> newUserMissionV1ServiceProvider,
                                   d_2<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider) {
        // Each source is stored as given, with no null check. A null source only shows up later,
        // as a NullPointerException when get() calls it.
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
        this.newUserInstallNotificationServiceProvider = newUserInstallNotificationServiceProvider;
    }

    /**
     * This overload takes cd.a_2 sources and passes each one through Lb.e_2.a before the factory
     * keeps it. The d_2 overload below stores its sources untouched. Which one runs depends on the
     * static type of the arguments at the call site.
     */
    public static UserServiceImpl_Factory create(cd.a_2<AppPrefsRepository> appPrefsRepositoryProvider,
                                                 cd.a_2<UserRepository> userRepositoryProvider,
                                                 cd.a_2<BackupRepository> backupRepositoryProvider,
                                                 cd.a_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
                                                 cd.a_2<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
                                                 cd.a_2<ServerTimeService> serverTimeServiceProvider,
                                                 cd.a_2<CrashlyticsService> crashlyticsServiceProvider,
                                                 cd.a_2<FreemiumMovieService> movieServiceProvider,
                                                 cd.a_2<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
                                                 cd.a_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider,
                                                 cd.a_2<BonusMedalService> bonusMedalServiceProvider,
                                                 cd.a_2<UserPointRepository> userPointRepositoryProvider,
                                                 cd.a_2<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider,
                                                 cd.a_2<StoreBookshelfService> storeBookshelfServiceProvider,
                                                 cd.a_2<SavingTimeItemService> savingTimeItemServiceProvider,
                                                 cd.a_2<PremiumTicketService> premiumTicketServiceProvider,
                                                 cd.a_2<DailyBonusMovieService> dailyBonusMovieServiceProvider,
                                                 cd.a_2<LoginBonusMovieService> loginBonusMovieServiceProvider,
                                                 cd.a_2<UserPropertyManager> userPropertyManagerProvider,
                                                 cd.a_2<MissionService> missionServiceProvider,
                                                 cd.a_2<FreemiumPremiumTicketNotificationService> premiumTicketNotificationServiceProvider,
                                                 cd.a_2<FreemiumSavingTimeItemNotificationService> savingTimeItemNotificationServiceProvider,
                                                 cd.a_2<NewUserMissionService> newUserMissionServiceProvider,
                                                 cd.a_2<ComebackMissionService> comebackMissionServiceProvider,
                                                 cd.a_2<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider,
                                                 cd.a_2<NewUserMissionV1Service> newUserMissionV1ServiceProvider,
                                                 cd.a_2<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider) {
        // The arguments must follow the constructor's order exactly. A slot that is shifted here
        // would put one dependency's source in another's field.
        return new UserServiceImpl_Factory(Lb.e_2.a(appPrefsRepositoryProvider), Lb.e_2.a(userRepositoryProvider), Lb.e_2.a(backupRepositoryProvider), Lb.e_2.a(purchasedStoreBooksLocalRepositoryProvider), Lb.e_2.a(purchasedStoreBooksRemoteRepositoryProvider), Lb.e_2.a(serverTimeServiceProvider), Lb.e_2.a(crashlyticsServiceProvider), Lb.e_2.a(movieServiceProvider), Lb.e_2.a(ticketNotificationServiceProvider), Lb.e_2.a(freemiumReadLaterNotificationServiceProvider), Lb.e_2.a(bonusMedalServiceProvider), Lb.e_2.a(userPointRepositoryProvider), Lb.e_2.a(firstCoinPurchaseEventServiceProvider), Lb.e_2.a(storeBookshelfServiceProvider), Lb.e_2.a(savingTimeItemServiceProvider), Lb.e_2.a(premiumTicketServiceProvider), Lb.e_2.a(dailyBonusMovieServiceProvider), Lb.e_2.a(loginBonusMovieServiceProvider), Lb.e_2.a(userPropertyManagerProvider), Lb.e_2.a(missionServiceProvider), Lb.e_2.a(premiumTicketNotificationServiceProvider), Lb.e_2.a(savingTimeItemNotificationServiceProvider), Lb.e_2.a(newUserMissionServiceProvider), Lb.e_2.a(comebackMissionServiceProvider), Lb.e_2.a(newUserMissionNotificationServiceProvider), Lb.e_2.a(newUserMissionV1ServiceProvider), Lb.e_2.a(newUserInstallNotificationServiceProvider));
    }

    /**
     * Builds a UserServiceImpl from objects the caller already has. It is static and reads no
     * field, so a factory instance isn't needed. Every argument goes to the same position in the
     * UserServiceImpl constructor.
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
        // A new UserServiceImpl on every call; nothing in this class keeps or reuses one.
        return new UserServiceImpl(appPrefsRepository, userRepository, backupRepository, purchasedStoreBooksLocalRepository, purchasedStoreBooksRemoteRepository, serverTimeService, crashlyticsService, movieService, ticketNotificationService, freemiumReadLaterNotificationService, bonusMedalService, userPointRepository, firstCoinPurchaseEventService, storeBookshelfService, savingTimeItemService, premiumTicketService, dailyBonusMovieService, loginBonusMovieService, userPropertyManager, missionService, premiumTicketNotificationService, savingTimeItemNotificationService, newUserMissionService, comebackMissionService, newUserMissionNotificationService, newUserMissionV1Service, newUserInstallNotificationService);
    }

    /**
     * The d_2 sources are stored exactly as given, with no conversion, unlike the cd.a_2 overload
     * above.
     */
    public static UserServiceImpl_Factory create(d_2<AppPrefsRepository> appPrefsRepositoryProvider,
                                                 d_2<UserRepository> userRepositoryProvider,
                                                 d_2<BackupRepository> backupRepositoryProvider,
                                                 d_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
                                                 d_2<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
                                                 d_2<ServerTimeService> serverTimeServiceProvider,
                                                 d_2<CrashlyticsService> crashlyticsServiceProvider,
                                                 d_2<FreemiumMovieService> movieServiceProvider,
                                                 d_2<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
                                                 d_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider,
                                                 d_2<BonusMedalService> bonusMedalServiceProvider,
                                                 d_2<UserPointRepository> userPointRepositoryProvider,
                                                 d_2<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider,
                                                 d_2<StoreBookshelfService> storeBookshelfServiceProvider,
                                                 d_2<SavingTimeItemService> savingTimeItemServiceProvider,
                                                 d_2<PremiumTicketService> premiumTicketServiceProvider,
                                                 d_2<DailyBonusMovieService> dailyBonusMovieServiceProvider,
                                                 d_2<LoginBonusMovieService> loginBonusMovieServiceProvider,
                                                 d_2<UserPropertyManager> userPropertyManagerProvider,
                                                 d_2<MissionService> missionServiceProvider,
                                                 d_2<FreemiumPremiumTicketNotificationService> premiumTicketNotificationServiceProvider,
                                                 d_2<FreemiumSavingTimeItemNotificationService> savingTimeItemNotificationServiceProvider,
                                                 d_2<NewUserMissionService> newUserMissionServiceProvider,
                                                 d_2<ComebackMissionService> comebackMissionServiceProvider,
                                                 d_2<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider,
                                                 d_2<NewUserMissionV1Service> newUserMissionV1ServiceProvider,
                                                 d_2<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider) {
        // Same positional order as the constructor; a swapped pair of arguments here would only
        // surface when get() builds the service.
        return new UserServiceImpl_Factory(appPrefsRepositoryProvider, userRepositoryProvider, backupRepositoryProvider, purchasedStoreBooksLocalRepositoryProvider, purchasedStoreBooksRemoteRepositoryProvider, serverTimeServiceProvider, crashlyticsServiceProvider, movieServiceProvider, ticketNotificationServiceProvider, freemiumReadLaterNotificationServiceProvider, bonusMedalServiceProvider, userPointRepositoryProvider, firstCoinPurchaseEventServiceProvider, storeBookshelfServiceProvider, savingTimeItemServiceProvider, premiumTicketServiceProvider, dailyBonusMovieServiceProvider, loginBonusMovieServiceProvider, userPropertyManagerProvider, missionServiceProvider, premiumTicketNotificationServiceProvider, savingTimeItemNotificationServiceProvider, newUserMissionServiceProvider, comebackMissionServiceProvider, newUserMissionNotificationServiceProvider, newUserMissionV1ServiceProvider, newUserInstallNotificationServiceProvider);
    }

    /**
     * Each call yields a new UserServiceImpl. Whether its dependencies are the same objects as
     * last time depends on each source, not on this class.
     */
    @Override
    public UserServiceImpl get() {
        // Java evaluates these arguments left to right, so each source is asked exactly once per
        // call, in field order. If one throws, the sources after it are not asked and no
        // UserServiceImpl is made.
        return newInstance(appPrefsRepositoryProvider.get(), userRepositoryProvider.get(), backupRepositoryProvider.get(), purchasedStoreBooksLocalRepositoryProvider.get(), purchasedStoreBooksRemoteRepositoryProvider.get(), serverTimeServiceProvider.get(), crashlyticsServiceProvider.get(), movieServiceProvider.get(), ticketNotificationServiceProvider.get(), freemiumReadLaterNotificationServiceProvider.get(), bonusMedalServiceProvider.get(), userPointRepositoryProvider.get(), firstCoinPurchaseEventServiceProvider.get(), storeBookshelfServiceProvider.get(), savingTimeItemServiceProvider.get(), premiumTicketServiceProvider.get(), dailyBonusMovieServiceProvider.get(), loginBonusMovieServiceProvider.get(), userPropertyManagerProvider.get(), missionServiceProvider.get(), premiumTicketNotificationServiceProvider.get(), savingTimeItemNotificationServiceProvider.get(), newUserMissionServiceProvider.get(), comebackMissionServiceProvider.get(), newUserMissionNotificationServiceProvider.get(), newUserMissionV1ServiceProvider.get(), newUserInstallNotificationServiceProvider.get());
    }
}
