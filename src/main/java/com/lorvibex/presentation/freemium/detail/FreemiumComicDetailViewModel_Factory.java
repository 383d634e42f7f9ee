/*
 * Builds a new FreemiumComicDetailViewModel on each get() call from a set of held dependency
 * sources. The two create overloads accept either javax.inject.Provider or
 * dagger.internal.Provider sources, and both end in the same constructor, which only stores them.
 * Nothing is resolved until get(). It asks each source for its value in parameter order and hands
 * the results to the static newInstance. newInstance can also be called directly with dependencies
 * that are already built, which skips the sources entirely.
 */
package com.lorvibex.presentation.freemium.detail;

import dagger.internal.Provider;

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
 * Builds FreemiumComicDetailViewModel from 28 held Provider sources, one for each constructor
 * parameter. All 28 parameter types are distinct. A swapped pair in any of the positional calls
 * below therefore fails to compile instead of wiring the wrong dependency.
 */
public final class FreemiumComicDetailViewModel_Factory implements Provider<FreemiumComicDetailViewModel> {
    /**
     * Every provider field is final, is set only by the constructor and is read only inside get(),
     * exactly once per call. This one is read first and supplies the view model's first
     * constructor argument.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<FreemiumComicDetailService> freemiumComicDetailServiceProvider;

    private final Provider<PurchaseBooksService> purchaseBooksServiceProvider;

    private final Provider<FreemiumTicketService> freemiumTicketServiceProvider;

    private final Provider<FreemiumFavoriteComicService> freemiumFavoriteComicServiceProvider;

    private final Provider<UserService> userServiceProvider;

    private final Provider<GtmEventTracker> gtmEventTrackerProvider;

    /**
     * TicketRecoveryNotificationHelper_Factory, in this same package, implements
     * Provider<TicketRecoveryNotificationHelper> and so can fill this slot. Its own get() builds a
     * new helper each time.
     */
    private final Provider<TicketRecoveryNotificationHelper> ticketRecoveryNotificationHelperProvider;

    private final Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider;

    private final Provider<FreemiumRecoverReadEpisodeErrorService> recoverReadEpisodeErrorServiceProvider;

    private final Provider<ReadConfirmationLogicExecutor> readConfirmationLogicExecutorProvider;

    private final Provider<FreemiumMovieService> movieServiceProvider;

    private final Provider<NewUserMissionService> newUserMissionServiceProvider;

    private final Provider<BonusMedalService> bonusMedalServiceProvider;

    private final Provider<PointSyncService> pointSyncServiceProvider;

    private final Provider<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider;

    private final Provider<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider;

    private final Provider<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider;

    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

    private final Provider<PremiumTicketService> premiumTicketServiceProvider;

    private final Provider<SavingTimeItemService> savingTimeItemServiceProvider;

    private final Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider;

    private final Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider;

    private final Provider<UserPropertyManager> userPropertyManagerProvider;

    private final Provider<LoginBonusRewardService> loginBonusRewardServiceProvider;

    private final Provider<MissionService> missionServiceProvider;

    private final Provider<RecentBrowsedBookRepository> recentBrowsedBookRepositoryProvider;

    /**
     * This source is last in every list. A dependency added after it has to be appended in the
     * same position in the constructor, both create overloads, get() and newInstance, because all
     * of those argument lists are positional.
     */
    private final Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider;

    /**
     * Public, so it can be called directly as well as through create. The sources are stored
     * without being checked or asked for a value, so building the factory has no side effects. A
     * null source is accepted here and fails with NullPointerException only when get() calls it.
     */
    public FreemiumComicDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<FreemiumComicDetailService> freemiumComicDetailServiceProvider,
            Provider<PurchaseBooksService> purchaseBooksServiceProvider,
            Provider<FreemiumTicketService> freemiumTicketServiceProvider,
            Provider<FreemiumFavoriteComicService> freemiumFavoriteComicServiceProvider,
            Provider<UserService> userServiceProvider, Provider<GtmEventTracker> gtmEventTrackerProvider,
            Provider<TicketRecoveryNotificationHelper> ticketRecoveryNotificationHelperProvider,
            Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
            Provider<FreemiumRecoverReadEpisodeErrorService> recoverReadEpisodeErrorServiceProvider,
            Provider<ReadConfirmationLogicExecutor> readConfirmationLogicExecutorProvider,
            Provider<FreemiumMovieService> movieServiceProvider, Provider<NewUserMissionService> newUserMissionServiceProvider,
            Provider<BonusMedalService> bonusMedalServiceProvider, Provider<PointSyncService> pointSyncServiceProvider,
            Provider<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider,
            Provider<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider,
            Provider<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider,
            Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<PremiumTicketService> premiumTicketServiceProvider,
            Provider<SavingTimeItemService> savingTimeItemServiceProvider,
            Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider,
            Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
            Provider<UserPropertyManager> userPropertyManagerProvider,
            Provider<LoginBonusRewardService> loginBonusRewardServiceProvider, Provider<MissionService> missionServiceProvider,
            Provider<RecentBrowsedBookRepository> recentBrowsedBookRepositoryProvider,
            Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider) {
        // The assignments follow the parameter order one to one. Each field keeps the exact source
        // object passed in, so two factories built from the same sources hold the same source
        // objects.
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
        // The constructor does nothing after this last assignment, so the factory is fully usable
        // as soon as it returns.
        this.newUserMissionV1ServiceProvider = newUserMissionV1ServiceProvider;
    }

    /**
     * Each call ends in the new expression inside newInstance, so every call returns a different
     * FreemiumComicDetailViewModel object. Whether the dependencies inside it are shared between
     * calls depends only on what the sources return.
     */
    @Override
    public FreemiumComicDetailViewModel get() {
        // Java evaluates all 28 provider calls left to right before newInstance runs, so each
        // source is asked once, in parameter order. Example: if movieServiceProvider, the 12th,
        // throws, the first 11 sources have already been called, the remaining 16 are never asked,
        // and no view model is built.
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
     * Overload for javax.inject.Provider sources. Each one is passed through dagger.internal.Providers.asDaggerProvider before it reaches the
     * constructor, and the order stays the same as the parameters.
     */
    public static FreemiumComicDetailViewModel_Factory create(
            javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
            javax.inject.Provider<FreemiumComicDetailService> freemiumComicDetailServiceProvider,
            javax.inject.Provider<PurchaseBooksService> purchaseBooksServiceProvider,
            javax.inject.Provider<FreemiumTicketService> freemiumTicketServiceProvider,
            javax.inject.Provider<FreemiumFavoriteComicService> freemiumFavoriteComicServiceProvider,
            javax.inject.Provider<UserService> userServiceProvider, javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
            javax.inject.Provider<TicketRecoveryNotificationHelper> ticketRecoveryNotificationHelperProvider,
            javax.inject.Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
            javax.inject.Provider<FreemiumRecoverReadEpisodeErrorService> recoverReadEpisodeErrorServiceProvider,
            javax.inject.Provider<ReadConfirmationLogicExecutor> readConfirmationLogicExecutorProvider,
            javax.inject.Provider<FreemiumMovieService> movieServiceProvider,
            javax.inject.Provider<NewUserMissionService> newUserMissionServiceProvider,
            javax.inject.Provider<BonusMedalService> bonusMedalServiceProvider,
            javax.inject.Provider<PointSyncService> pointSyncServiceProvider,
            javax.inject.Provider<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider,
            javax.inject.Provider<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider,
            javax.inject.Provider<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider,
            javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
            javax.inject.Provider<PremiumTicketService> premiumTicketServiceProvider,
            javax.inject.Provider<SavingTimeItemService> savingTimeItemServiceProvider,
            javax.inject.Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider,
            javax.inject.Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
            javax.inject.Provider<UserPropertyManager> userPropertyManagerProvider,
            javax.inject.Provider<LoginBonusRewardService> loginBonusRewardServiceProvider,
            javax.inject.Provider<MissionService> missionServiceProvider,
            javax.inject.Provider<RecentBrowsedBookRepository> recentBrowsedBookRepositoryProvider,
            javax.inject.Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider) {
        // Whatever the caller passed, the factory ends up holding only dagger.internal.Provider
        // fields. Each argument is converted on its own, left to right, so the conversions happen
        // in parameter order.
        return new FreemiumComicDetailViewModel_Factory(dagger.internal.Providers.asDaggerProvider(savedStateHandleProvider),
                dagger.internal.Providers.asDaggerProvider(freemiumComicDetailServiceProvider), dagger.internal.Providers.asDaggerProvider(purchaseBooksServiceProvider),
                dagger.internal.Providers.asDaggerProvider(freemiumTicketServiceProvider), dagger.internal.Providers.asDaggerProvider(freemiumFavoriteComicServiceProvider),
                dagger.internal.Providers.asDaggerProvider(userServiceProvider), dagger.internal.Providers.asDaggerProvider(gtmEventTrackerProvider),
                dagger.internal.Providers.asDaggerProvider(ticketRecoveryNotificationHelperProvider),
                dagger.internal.Providers.asDaggerProvider(ticketNotificationServiceProvider),
                dagger.internal.Providers.asDaggerProvider(recoverReadEpisodeErrorServiceProvider),
                dagger.internal.Providers.asDaggerProvider(readConfirmationLogicExecutorProvider), dagger.internal.Providers.asDaggerProvider(movieServiceProvider),
                dagger.internal.Providers.asDaggerProvider(newUserMissionServiceProvider), dagger.internal.Providers.asDaggerProvider(bonusMedalServiceProvider),
                dagger.internal.Providers.asDaggerProvider(pointSyncServiceProvider), dagger.internal.Providers.asDaggerProvider(promotionPointBackEventRepositoryProvider),
                dagger.internal.Providers.asDaggerProvider(firstCoinPurchaseEventServiceProvider), dagger.internal.Providers.asDaggerProvider(freemiumPurchaseRepositoryProvider),
                dagger.internal.Providers.asDaggerProvider(appPrefsRepositoryProvider), dagger.internal.Providers.asDaggerProvider(premiumTicketServiceProvider),
                dagger.internal.Providers.asDaggerProvider(savingTimeItemServiceProvider), dagger.internal.Providers.asDaggerProvider(dailyBonusMovieServiceProvider),
                dagger.internal.Providers.asDaggerProvider(appsFlyerEventTrackerProvider), dagger.internal.Providers.asDaggerProvider(userPropertyManagerProvider),
                dagger.internal.Providers.asDaggerProvider(loginBonusRewardServiceProvider), dagger.internal.Providers.asDaggerProvider(missionServiceProvider),
                dagger.internal.Providers.asDaggerProvider(recentBrowsedBookRepositoryProvider), dagger.internal.Providers.asDaggerProvider(newUserMissionV1ServiceProvider));
    }

    /**
     * Overload for sources that are already Provider. They are stored as given, with no conversion.
     */
    public static FreemiumComicDetailViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<FreemiumComicDetailService> freemiumComicDetailServiceProvider,
            Provider<PurchaseBooksService> purchaseBooksServiceProvider,
            Provider<FreemiumTicketService> freemiumTicketServiceProvider,
            Provider<FreemiumFavoriteComicService> freemiumFavoriteComicServiceProvider,
            Provider<UserService> userServiceProvider, Provider<GtmEventTracker> gtmEventTrackerProvider,
            Provider<TicketRecoveryNotificationHelper> ticketRecoveryNotificationHelperProvider,
            Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
            Provider<FreemiumRecoverReadEpisodeErrorService> recoverReadEpisodeErrorServiceProvider,
            Provider<ReadConfirmationLogicExecutor> readConfirmationLogicExecutorProvider,
            Provider<FreemiumMovieService> movieServiceProvider, Provider<NewUserMissionService> newUserMissionServiceProvider,
            Provider<BonusMedalService> bonusMedalServiceProvider, Provider<PointSyncService> pointSyncServiceProvider,
            Provider<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider,
            Provider<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider,
            Provider<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider,
            Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<PremiumTicketService> premiumTicketServiceProvider,
            Provider<SavingTimeItemService> savingTimeItemServiceProvider,
            Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider,
            Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
            Provider<UserPropertyManager> userPropertyManagerProvider,
            Provider<LoginBonusRewardService> loginBonusRewardServiceProvider, Provider<MissionService> missionServiceProvider,
            Provider<RecentBrowsedBookRepository> recentBrowsedBookRepositoryProvider,
            Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider) {
        // Java selects this overload when every argument is statically a dagger.internal.Provider.
        // Sources that are already converted are therefore handed to the constructor without being
        // wrapped a second time.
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
     * Needs no factory instance. It takes resolved dependencies rather than sources, so a caller
     * that already holds every dependency can build the view model directly. The argument order
     * has to match FreemiumComicDetailViewModel's constructor exactly.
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
        // All 28 values are passed through unchanged and by position. No null check happens here,
        // so any check on these values is left to the view model's constructor.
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
