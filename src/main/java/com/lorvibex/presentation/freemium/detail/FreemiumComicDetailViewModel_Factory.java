package com.lorvibex.presentation.freemium.detail;

import Lb.d_2;

import androidx.lifecycle.SavedStateHandle;

import com.lorvibex.appsflyer.AppsFlyerEventTracker;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.FreemiumPurchaseRepository;
import com.lorvibex.domain.repository.PromotionPointBackEventRepository;
import com.lorvibex.domain.repository.RecentBrowsedBookRepository;
import com.lorvibex.domain.service.BonusMedalService;
import com.lorvibex.domain.service.DailyBonusMovieService;
import com.lorvibex.domain.service.FreemiumComicDetailService;
import com.lorvibex.domain.service.FreemiumFavoriteComicService;
import com.lorvibex.domain.service.FreemiumMovieService;
import com.lorvibex.domain.service.FreemiumRecoverReadEpisodeErrorService;
import com.lorvibex.domain.service.FreemiumTicketNotificationService;
import com.lorvibex.domain.service.FreemiumTicketService;
import com.lorvibex.domain.service.LoginBonusRewardService;
import com.lorvibex.domain.service.MissionService;
import com.lorvibex.domain.service.NewUserMissionService;
import com.lorvibex.domain.service.NewUserMissionV1Service;
import com.lorvibex.domain.service.PointSyncService;
import com.lorvibex.domain.service.PremiumTicketService;
import com.lorvibex.domain.service.PromotionFirstCoinPurchaseEventService;
import com.lorvibex.domain.service.PurchaseBooksService;
import com.lorvibex.domain.service.SavingTimeItemService;
import com.lorvibex.domain.service.UserService;
import com.lorvibex.presentation.freemium.common.ReadConfirmationLogicExecutor;
import com.lorvibex.userproperty.UserPropertyManager;
import com.lorvibex.utils.analytics.GtmEventTracker;

/**
 * Builds FreemiumComicDetailViewModel from 28 held d_2 sources, one for each constructor
 * parameter. All 28 parameter types are distinct. A swapped pair in any of the positional calls
 * below therefore fails to compile instead of wiring the wrong dependency.
 */
public final class FreemiumComicDetailViewModel_Factory implements d_2<FreemiumComicDetailViewModel> {
    /**
     * Each field is final and set once, in the constructor. The factory holds only the sources,
     * never resolved instances.
     */
    private final d_2<SavedStateHandle> savedStateHandleProvider;

    private final d_2<FreemiumComicDetailService> freemiumComicDetailServiceProvider;

    private final d_2<PurchaseBooksService> purchaseBooksServiceProvider;

    private final d_2<FreemiumTicketService> freemiumTicketServiceProvider;

    private final d_2<FreemiumFavoriteComicService> freemiumFavoriteComicServiceProvider;

    private final d_2<UserService> userServiceProvider;

    private final d_2<GtmEventTracker> gtmEventTrackerProvider;

    private final d_2<TicketRecoveryNotificationHelper> ticketRecoveryNotificationHelperProvider;

    private final d_2<FreemiumTicketNotificationService> ticketNotificationServiceProvider;

    private final d_2<FreemiumRecoverReadEpisodeErrorService> recoverReadEpisodeErrorServiceProvider;

    private final d_2<ReadConfirmationLogicExecutor> readConfirmationLogicExecutorProvider;

    private final d_2<FreemiumMovieService> movieServiceProvider;

    private final d_2<NewUserMissionService> newUserMissionServiceProvider;

    private final d_2<BonusMedalService> bonusMedalServiceProvider;

    private final d_2<PointSyncService> pointSyncServiceProvider;

    private final d_2<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider;

    private final d_2<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider;

    private final d_2<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider;

    private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

    private final d_2<PremiumTicketService> premiumTicketServiceProvider;

    private final d_2<SavingTimeItemService> savingTimeItemServiceProvider;

    private final d_2<DailyBonusMovieService> dailyBonusMovieServiceProvider;

    private final d_2<AppsFlyerEventTracker> appsFlyerEventTrackerProvider;

    private final d_2<UserPropertyManager> userPropertyManagerProvider;

    private final d_2<LoginBonusRewardService> loginBonusRewardServiceProvider;

    private final d_2<MissionService> missionServiceProvider;

    private final d_2<RecentBrowsedBookRepository> recentBrowsedBookRepositoryProvider;

    private final d_2<NewUserMissionV1Service> newUserMissionV1ServiceProvider;

    /**
     * Both create overloads call this constructor positionally, so this parameter order must match
     * theirs. Nothing is checked for null here; a null source fails only later, when get() calls
     * it.
     */
    public FreemiumComicDetailViewModel_Factory(d_2<SavedStateHandle> savedStateHandleProvider,
            d_2<FreemiumComicDetailService> freemiumComicDetailServiceProvider,
            d_2<PurchaseBooksService> purchaseBooksServiceProvider,
            d_2<FreemiumTicketService> freemiumTicketServiceProvider,
            d_2<FreemiumFavoriteComicService> freemiumFavoriteComicServiceProvider,
            d_2<UserService> userServiceProvider, d_2<GtmEventTracker> gtmEventTrackerProvider,
            d_2<TicketRecoveryNotificationHelper> ticketRecoveryNotificationHelperProvider,
            d_2<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
            d_2<FreemiumRecoverReadEpisodeErrorService> recoverReadEpisodeErrorServiceProvider,
            d_2<ReadConfirmationLogicExecutor> readConfirmationLogicExecutorProvider,
            d_2<FreemiumMovieService> movieServiceProvider, d_2<NewUserMissionService> newUserMissionServiceProvider,
            d_2<BonusMedalService> bonusMedalServiceProvider, d_2<PointSyncService> pointSyncServiceProvider,
            d_2<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider,
            d_2<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider,
            d_2<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider,
            d_2<AppPrefsRepository> appPrefsRepositoryProvider, d_2<PremiumTicketService> premiumTicketServiceProvider,
            d_2<SavingTimeItemService> savingTimeItemServiceProvider,
            d_2<DailyBonusMovieService> dailyBonusMovieServiceProvider,
            d_2<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
            d_2<UserPropertyManager> userPropertyManagerProvider,
            d_2<LoginBonusRewardService> loginBonusRewardServiceProvider, d_2<MissionService> missionServiceProvider,
            d_2<RecentBrowsedBookRepository> recentBrowsedBookRepositoryProvider,
            d_2<NewUserMissionV1Service> newUserMissionV1ServiceProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.freemiumComicDetailServiceProvider = freemiumComicDetailServiceProvider;
        this.purchaseBooksServiceProvider = purchaseBooksServiceProvider;
        this.freemiumTicketServiceProvider = freemiumTicketServiceProvider;
        this.freemiumFavoriteComicServiceProvider = freemiumFavoriteComicServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.gtmEventTrackerProvider = gtmEventTrackerProvider;
        this.ticketRecoveryNotificationHelperProvider = ticketRecoveryNotificationHelperProvider;
        this.ticketNotificationServiceProvider = ticketNotificationServiceProvider;
        this.recoverReadEpisodeErrorServiceProvider = recoverReadEpisodeErrorServiceProvider;
        this.readConfirmationLogicExecutorProvider = readConfirmationLogicExecutorProvider;
        this.movieServiceProvider = movieServiceProvider;
        this.newUserMissionServiceProvider = newUserMissionServiceProvider;
        this.bonusMedalServiceProvider = bonusMedalServiceProvider;
        this.pointSyncServiceProvider = pointSyncServiceProvider;
        this.promotionPointBackEventRepositoryProvider = promotionPointBackEventRepositoryProvider;
        this.firstCoinPurchaseEventServiceProvider = firstCoinPurchaseEventServiceProvider;
        this.freemiumPurchaseRepositoryProvider = freemiumPurchaseRepositoryProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.premiumTicketServiceProvider = premiumTicketServiceProvider;
        this.savingTimeItemServiceProvider = savingTimeItemServiceProvider;
        this.dailyBonusMovieServiceProvider = dailyBonusMovieServiceProvider;
        this.appsFlyerEventTrackerProvider = appsFlyerEventTrackerProvider;
        this.userPropertyManagerProvider = userPropertyManagerProvider;
        this.loginBonusRewardServiceProvider = loginBonusRewardServiceProvider;
        this.missionServiceProvider = missionServiceProvider;
        this.recentBrowsedBookRepositoryProvider = recentBrowsedBookRepositoryProvider;
        this.newUserMissionV1ServiceProvider = newUserMissionV1ServiceProvider;
    }

    /**
     * Every call asks all 28 sources for a value and returns a new ViewModel, so two calls never
     * return the same ViewModel. Whether they share a dependency depends on each source. If one
     * source throws, no ViewModel is built, and the sources asked before it have already run.
     */
    @Override
    public FreemiumComicDetailViewModel get() {
        // Sources are asked in parameter order, left to right, because Java evaluates arguments in
        // that order.
        return newInstance(savedStateHandleProvider.get(), freemiumComicDetailServiceProvider.get(),
                purchaseBooksServiceProvider.get(), freemiumTicketServiceProvider.get(),
                freemiumFavoriteComicServiceProvider.get(), userServiceProvider.get(), gtmEventTrackerProvider.get(),
                ticketRecoveryNotificationHelperProvider.get(), ticketNotificationServiceProvider.get(),
                recoverReadEpisodeErrorServiceProvider.get(), readConfirmationLogicExecutorProvider.get(),
                movieServiceProvider.get(), newUserMissionServiceProvider.get(), bonusMedalServiceProvider.get(),
                pointSyncServiceProvider.get(), promotionPointBackEventRepositoryProvider.get(),
                firstCoinPurchaseEventServiceProvider.get(), freemiumPurchaseRepositoryProvider.get(),
                appPrefsRepositoryProvider.get(), premiumTicketServiceProvider.get(),
                savingTimeItemServiceProvider.get(), dailyBonusMovieServiceProvider.get(),
                appsFlyerEventTrackerProvider.get(), userPropertyManagerProvider.get(),
                loginBonusRewardServiceProvider.get(), missionServiceProvider.get(),
                recentBrowsedBookRepositoryProvider.get(), newUserMissionV1ServiceProvider.get());
    }

    /**
     * Overload for cd.a_2 sources. Each one is passed through Lb.e_2.a before it reaches the
     * constructor, and the order stays the same as the parameters.
     */
    public static FreemiumComicDetailViewModel_Factory create(
            cd.a_2<SavedStateHandle> savedStateHandleProvider,
            cd.a_2<FreemiumComicDetailService> freemiumComicDetailServiceProvider,
            cd.a_2<PurchaseBooksService> purchaseBooksServiceProvider,
            cd.a_2<FreemiumTicketService> freemiumTicketServiceProvider,
            cd.a_2<FreemiumFavoriteComicService> freemiumFavoriteComicServiceProvider,
            cd.a_2<UserService> userServiceProvider, cd.a_2<GtmEventTracker> gtmEventTrackerProvider,
            cd.a_2<TicketRecoveryNotificationHelper> ticketRecoveryNotificationHelperProvider,
            cd.a_2<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
            cd.a_2<FreemiumRecoverReadEpisodeErrorService> recoverReadEpisodeErrorServiceProvider,
            cd.a_2<ReadConfirmationLogicExecutor> readConfirmationLogicExecutorProvider,
            cd.a_2<FreemiumMovieService> movieServiceProvider,
            cd.a_2<NewUserMissionService> newUserMissionServiceProvider,
            cd.a_2<BonusMedalService> bonusMedalServiceProvider,
            cd.a_2<PointSyncService> pointSyncServiceProvider,
            cd.a_2<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider,
            cd.a_2<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider,
            cd.a_2<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider,
            cd.a_2<AppPrefsRepository> appPrefsRepositoryProvider,
            cd.a_2<PremiumTicketService> premiumTicketServiceProvider,
            cd.a_2<SavingTimeItemService> savingTimeItemServiceProvider,
            cd.a_2<DailyBonusMovieService> dailyBonusMovieServiceProvider,
            cd.a_2<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
            cd.a_2<UserPropertyManager> userPropertyManagerProvider,
            cd.a_2<LoginBonusRewardService> loginBonusRewardServiceProvider,
            cd.a_2<MissionService> missionServiceProvider,
            cd.a_2<RecentBrowsedBookRepository> recentBrowsedBookRepositoryProvider,
            cd.a_2<NewUserMissionV1Service> newUserMissionV1ServiceProvider) {
        return new FreemiumComicDetailViewModel_Factory(Lb.e_2.a(savedStateHandleProvider),
                Lb.e_2.a(freemiumComicDetailServiceProvider), Lb.e_2.a(purchaseBooksServiceProvider),
                Lb.e_2.a(freemiumTicketServiceProvider), Lb.e_2.a(freemiumFavoriteComicServiceProvider),
                Lb.e_2.a(userServiceProvider), Lb.e_2.a(gtmEventTrackerProvider),
                Lb.e_2.a(ticketRecoveryNotificationHelperProvider),
                Lb.e_2.a(ticketNotificationServiceProvider),
                Lb.e_2.a(recoverReadEpisodeErrorServiceProvider),
                Lb.e_2.a(readConfirmationLogicExecutorProvider), Lb.e_2.a(movieServiceProvider),
                Lb.e_2.a(newUserMissionServiceProvider), Lb.e_2.a(bonusMedalServiceProvider),
                Lb.e_2.a(pointSyncServiceProvider), Lb.e_2.a(promotionPointBackEventRepositoryProvider),
                Lb.e_2.a(firstCoinPurchaseEventServiceProvider), Lb.e_2.a(freemiumPurchaseRepositoryProvider),
                Lb.e_2.a(appPrefsRepositoryProvider), Lb.e_2.a(premiumTicketServiceProvider),
                Lb.e_2.a(savingTimeItemServiceProvider), Lb.e_2.a(dailyBonusMovieServiceProvider),
                Lb.e_2.a(appsFlyerEventTrackerProvider), Lb.e_2.a(userPropertyManagerProvider),
                Lb.e_2.a(loginBonusRewardServiceProvider), Lb.e_2.a(missionServiceProvider),
                Lb.e_2.a(recentBrowsedBookRepositoryProvider), Lb.e_2.a(newUserMissionV1ServiceProvider));
    }

    /**
     * Overload for sources that are already d_2. They are stored as given, with no conversion.
     */
    public static FreemiumComicDetailViewModel_Factory create(
            d_2<SavedStateHandle> savedStateHandleProvider,
            d_2<FreemiumComicDetailService> freemiumComicDetailServiceProvider,
            d_2<PurchaseBooksService> purchaseBooksServiceProvider,
            d_2<FreemiumTicketService> freemiumTicketServiceProvider,
            d_2<FreemiumFavoriteComicService> freemiumFavoriteComicServiceProvider,
            d_2<UserService> userServiceProvider, d_2<GtmEventTracker> gtmEventTrackerProvider,
            d_2<TicketRecoveryNotificationHelper> ticketRecoveryNotificationHelperProvider,
            d_2<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
            d_2<FreemiumRecoverReadEpisodeErrorService> recoverReadEpisodeErrorServiceProvider,
            d_2<ReadConfirmationLogicExecutor> readConfirmationLogicExecutorProvider,
            d_2<FreemiumMovieService> movieServiceProvider, d_2<NewUserMissionService> newUserMissionServiceProvider,
            d_2<BonusMedalService> bonusMedalServiceProvider, d_2<PointSyncService> pointSyncServiceProvider,
            d_2<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider,
            d_2<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider,
            d_2<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider,
            d_2<AppPrefsRepository> appPrefsRepositoryProvider, d_2<PremiumTicketService> premiumTicketServiceProvider,
            d_2<SavingTimeItemService> savingTimeItemServiceProvider,
            d_2<DailyBonusMovieService> dailyBonusMovieServiceProvider,
            d_2<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
            d_2<UserPropertyManager> userPropertyManagerProvider,
            d_2<LoginBonusRewardService> loginBonusRewardServiceProvider, d_2<MissionService> missionServiceProvider,
            d_2<RecentBrowsedBookRepository> recentBrowsedBookRepositoryProvider,
            d_2<NewUserMissionV1Service> newUserMissionV1ServiceProvider) {
        return new FreemiumComicDetailViewModel_Factory(savedStateHandleProvider, freemiumComicDetailServiceProvider,
                purchaseBooksServiceProvider, freemiumTicketServiceProvider, freemiumFavoriteComicServiceProvider,
                userServiceProvider, gtmEventTrackerProvider, ticketRecoveryNotificationHelperProvider,
                ticketNotificationServiceProvider, recoverReadEpisodeErrorServiceProvider,
                readConfirmationLogicExecutorProvider, movieServiceProvider, newUserMissionServiceProvider,
                bonusMedalServiceProvider, pointSyncServiceProvider, promotionPointBackEventRepositoryProvider,
                firstCoinPurchaseEventServiceProvider, freemiumPurchaseRepositoryProvider, appPrefsRepositoryProvider,
                premiumTicketServiceProvider, savingTimeItemServiceProvider, dailyBonusMovieServiceProvider,
                appsFlyerEventTrackerProvider, userPropertyManagerProvider, loginBonusRewardServiceProvider,
                missionServiceProvider, recentBrowsedBookRepositoryProvider, newUserMissionV1ServiceProvider);
    }

    /**
     * Builds the ViewModel from resolved instances without any sources; get() delegates here.
     * Arguments go to the ViewModel constructor unchanged and in the same order.
     */
    public static FreemiumComicDetailViewModel newInstance(SavedStateHandle savedStateHandle,
            FreemiumComicDetailService freemiumComicDetailService,
            PurchaseBooksService purchaseBooksService, FreemiumTicketService freemiumTicketService,
            FreemiumFavoriteComicService freemiumFavoriteComicService,
            UserService userService, GtmEventTracker gtmEventTracker,
            TicketRecoveryNotificationHelper ticketRecoveryNotificationHelper,
            FreemiumTicketNotificationService ticketNotificationService,
            FreemiumRecoverReadEpisodeErrorService recoverReadEpisodeErrorService,
            ReadConfirmationLogicExecutor readConfirmationLogicExecutor, FreemiumMovieService movieService,
            NewUserMissionService newUserMissionService,
            BonusMedalService bonusMedalService, PointSyncService pointSyncService,
            PromotionPointBackEventRepository promotionPointBackEventRepository,
            PromotionFirstCoinPurchaseEventService firstCoinPurchaseEventService,
            FreemiumPurchaseRepository freemiumPurchaseRepository,
            AppPrefsRepository appPrefsRepository, PremiumTicketService premiumTicketService,
            SavingTimeItemService savingTimeItemService,
            DailyBonusMovieService dailyBonusMovieService, AppsFlyerEventTracker appsFlyerEventTracker,
            UserPropertyManager userPropertyManager,
            LoginBonusRewardService loginBonusRewardService, MissionService missionService,
            RecentBrowsedBookRepository recentBrowsedBookRepository,
            NewUserMissionV1Service newUserMissionV1Service) {
        return new FreemiumComicDetailViewModel(savedStateHandle, freemiumComicDetailService, purchaseBooksService,
                freemiumTicketService, freemiumFavoriteComicService, userService, gtmEventTracker,
                ticketRecoveryNotificationHelper, ticketNotificationService, recoverReadEpisodeErrorService,
                readConfirmationLogicExecutor, movieService, newUserMissionService, bonusMedalService,
                pointSyncService, promotionPointBackEventRepository, firstCoinPurchaseEventService,
                freemiumPurchaseRepository, appPrefsRepository, premiumTicketService, savingTimeItemService,
                dailyBonusMovieService, appsFlyerEventTracker, userPropertyManager, loginBonusRewardService,
                missionService, recentBrowsedBookRepository, newUserMissionV1Service);
    }
}
