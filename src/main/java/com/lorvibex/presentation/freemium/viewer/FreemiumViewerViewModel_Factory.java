package com.lorvibex.presentation.freemium.viewer;

import Lb.d_2;

import androidx.lifecycle.SavedStateHandle;

import com.lorvibex.appsflyer.AppsFlyerEventTracker;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.FirstReadMissionLogsRepository;
import com.lorvibex.domain.repository.PromotionPointBackEventRepository;
import com.lorvibex.domain.repository.RecentBrowsedBookRepository;
import com.lorvibex.domain.repository.RemoteConfigRepository;
import com.lorvibex.domain.service.BonusMedalService;
import com.lorvibex.domain.service.ComebackMissionService;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.FreemiumFavoriteComicService;
import com.lorvibex.domain.service.FreemiumMovieService;
import com.lorvibex.domain.service.FreemiumReadConfirmationService;
import com.lorvibex.domain.service.FreemiumReadLaterNotificationService;
import com.lorvibex.domain.service.FreemiumTicketService;
import com.lorvibex.domain.service.FreemiumViewerService;
import com.lorvibex.domain.service.HomeUpdatedComicHistoryService;
import com.lorvibex.domain.service.LoginBonusRewardService;
import com.lorvibex.domain.service.MissionService;
import com.lorvibex.domain.service.NewUserMissionNotificationService;
import com.lorvibex.domain.service.NewUserMissionService;
import com.lorvibex.domain.service.NewUserMissionV1Service;
import com.lorvibex.domain.service.PremiumTicketService;
import com.lorvibex.domain.service.UserService;
import com.lorvibex.presentation.common.utils.ToastHelper;
import com.lorvibex.presentation.freemium.common.ReadConfirmationLogicExecutor;
import com.lorvibex.userproperty.UserPropertyManager;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.topic.FirebaseTopicHelper;

/**
 * Builds a FreemiumViewerViewModel from 29 dependencies, each held as a d_2. A value is requested
 * only when get() runs. Adding, removing or reordering a ViewModel constructor parameter means
 * updating the fields, the constructor, get(), both create overloads and newInstance together, in
 * one shared order.
 */
public final class FreemiumViewerViewModel_Factory implements d_2 {
  /**
   * Field order follows the ViewModel constructor's parameter order. Java passes these arguments
   * by position, so get(), newInstance and both create methods must keep this exact sequence.
   */
  private final d_2<FreemiumViewerService> viewerServiceProvider;

  private final d_2<FreemiumTicketService> ticketServiceProvider;

  private final d_2<FreemiumMovieService> movieServiceProvider;

  private final d_2<UserService> userServiceProvider;

  private final d_2<ReadConfirmationLogicExecutor> readConfirmationLogicExecutorProvider;

  private final d_2<FreemiumFavoriteComicService> favoriteComicServiceProvider;

  private final d_2<ToastHelper> toastHelperProvider;

  private final d_2<GtmEventTracker> gtmEventTrackerProvider;

  private final d_2<AppsFlyerEventTracker> appsFlyerEventTrackerProvider;

  private final d_2<SavedStateHandle> savedStateHandleProvider;

  private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  private final d_2<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final d_2<FirstReadMissionLogsRepository> firstReadMissionLogsRepositoryProvider;

  private final d_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider;

  private final d_2<FreemiumReadConfirmationService> readConfirmationServiceProvider;

  private final d_2<HomeUpdatedComicHistoryService> homeUpdatedComicHistoryServiceProvider;

  private final d_2<NewUserMissionService> newUserMissionServiceProvider;

  private final d_2<CrashlyticsService> crashlyticsServiceProvider;

  private final d_2<BonusMedalService> bonusMedalServiceProvider;

  private final d_2<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider;

  private final d_2<PremiumTicketService> premiumTicketServiceProvider;

  private final d_2<UserPropertyManager> userPropertyManagerProvider;

  private final d_2<LoginBonusRewardService> loginBonusRewardServiceProvider;

  private final d_2<MissionService> missionServiceProvider;

  private final d_2<FirebaseTopicHelper> firebaseTopicHelperProvider;

  private final d_2<RecentBrowsedBookRepository> recentBrowsedBookRepositoryProvider;

  private final d_2<ComebackMissionService> comebackMissionServiceProvider;

  private final d_2<NewUserMissionV1Service> newUserMissionV1ServiceProvider;

  private final d_2<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider;

  public FreemiumViewerViewModel_Factory(d_2<FreemiumViewerService> viewerServiceProvider,
      d_2<FreemiumTicketService> ticketServiceProvider,
      d_2<FreemiumMovieService> movieServiceProvider, d_2<UserService> userServiceProvider,
      d_2<ReadConfirmationLogicExecutor> readConfirmationLogicExecutorProvider,
      d_2<FreemiumFavoriteComicService> favoriteComicServiceProvider,
      d_2<ToastHelper> toastHelperProvider, d_2<GtmEventTracker> gtmEventTrackerProvider,
      d_2<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      d_2<SavedStateHandle> savedStateHandleProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<RemoteConfigRepository> remoteConfigRepositoryProvider,
      d_2<FirstReadMissionLogsRepository> firstReadMissionLogsRepositoryProvider,
      d_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider,
      d_2<FreemiumReadConfirmationService> readConfirmationServiceProvider,
      d_2<HomeUpdatedComicHistoryService> homeUpdatedComicHistoryServiceProvider,
      d_2<NewUserMissionService> newUserMissionServiceProvider,
      d_2<CrashlyticsService> crashlyticsServiceProvider,
      d_2<BonusMedalService> bonusMedalServiceProvider,
      d_2<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider,
      d_2<PremiumTicketService> premiumTicketServiceProvider,
      d_2<UserPropertyManager> userPropertyManagerProvider,
      d_2<LoginBonusRewardService> loginBonusRewardServiceProvider,
      d_2<MissionService> missionServiceProvider,
      d_2<FirebaseTopicHelper> firebaseTopicHelperProvider,
      d_2<RecentBrowsedBookRepository> recentBrowsedBookRepositoryProvider,
      d_2<ComebackMissionService> comebackMissionServiceProvider,
      d_2<NewUserMissionV1Service> newUserMissionV1ServiceProvider,
      d_2<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider) {
    // This only stores the references and calls no get(), so no dependency is resolved while the
    // factory is built. Nulls are not checked: a null argument fails only on the first get(), as a
    // NullPointerException.
    this.viewerServiceProvider = viewerServiceProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.movieServiceProvider = movieServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.readConfirmationLogicExecutorProvider = readConfirmationLogicExecutorProvider;
    this.favoriteComicServiceProvider = favoriteComicServiceProvider;
    this.toastHelperProvider = toastHelperProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.appsFlyerEventTrackerProvider = appsFlyerEventTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.firstReadMissionLogsRepositoryProvider = firstReadMissionLogsRepositoryProvider;
    this.freemiumReadLaterNotificationServiceProvider = freemiumReadLaterNotificationServiceProvider;
    this.readConfirmationServiceProvider = readConfirmationServiceProvider;
    this.homeUpdatedComicHistoryServiceProvider = homeUpdatedComicHistoryServiceProvider;
    this.newUserMissionServiceProvider = newUserMissionServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.bonusMedalServiceProvider = bonusMedalServiceProvider;
    this.promotionPointBackEventRepositoryProvider = promotionPointBackEventRepositoryProvider;
    this.premiumTicketServiceProvider = premiumTicketServiceProvider;
    this.userPropertyManagerProvider = userPropertyManagerProvider;
    this.loginBonusRewardServiceProvider = loginBonusRewardServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.firebaseTopicHelperProvider = firebaseTopicHelperProvider;
    this.recentBrowsedBookRepositoryProvider = recentBrowsedBookRepositoryProvider;
    this.comebackMissionServiceProvider = comebackMissionServiceProvider;
    this.newUserMissionV1ServiceProvider = newUserMissionV1ServiceProvider;
    this.newUserMissionNotificationServiceProvider = newUserMissionNotificationServiceProvider;
  }

  /**
   * Each call asks all 29 fields for a value and constructs a new FreemiumViewerViewModel. Whether
   * the dependency instances are shared between calls depends on each d_2, not on this class.
   */
  @Override
  public FreemiumViewerViewModel get() {
    // Java evaluates arguments left to right, so dependencies are requested in field order. If one
    // get() throws, the later ones are never requested and no ViewModel is constructed.
    return newInstance(viewerServiceProvider.get(), ticketServiceProvider.get(), movieServiceProvider.get(), userServiceProvider.get(), readConfirmationLogicExecutorProvider.get(), favoriteComicServiceProvider.get(), toastHelperProvider.get(), gtmEventTrackerProvider.get(), appsFlyerEventTrackerProvider.get(), savedStateHandleProvider.get(), appPrefsRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), firstReadMissionLogsRepositoryProvider.get(), freemiumReadLaterNotificationServiceProvider.get(), readConfirmationServiceProvider.get(), homeUpdatedComicHistoryServiceProvider.get(), newUserMissionServiceProvider.get(), crashlyticsServiceProvider.get(), bonusMedalServiceProvider.get(), promotionPointBackEventRepositoryProvider.get(), premiumTicketServiceProvider.get(), userPropertyManagerProvider.get(), loginBonusRewardServiceProvider.get(), missionServiceProvider.get(), firebaseTopicHelperProvider.get(), recentBrowsedBookRepositoryProvider.get(), comebackMissionServiceProvider.get(), newUserMissionV1ServiceProvider.get(), newUserMissionNotificationServiceProvider.get());
  }

  /**
   * Overload taking cd.a_2 values. Each value passes through Lb.e_2.a because the constructor
   * accepts only d_2. The parameter order is the same as in the d_2 overload.
   */
  public static FreemiumViewerViewModel_Factory create(
      cd.a_2<FreemiumViewerService> viewerServiceProvider,
      cd.a_2<FreemiumTicketService> ticketServiceProvider,
      cd.a_2<FreemiumMovieService> movieServiceProvider,
      cd.a_2<UserService> userServiceProvider,
      cd.a_2<ReadConfirmationLogicExecutor> readConfirmationLogicExecutorProvider,
      cd.a_2<FreemiumFavoriteComicService> favoriteComicServiceProvider,
      cd.a_2<ToastHelper> toastHelperProvider,
      cd.a_2<GtmEventTracker> gtmEventTrackerProvider,
      cd.a_2<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      cd.a_2<SavedStateHandle> savedStateHandleProvider,
      cd.a_2<AppPrefsRepository> appPrefsRepositoryProvider,
      cd.a_2<RemoteConfigRepository> remoteConfigRepositoryProvider,
      cd.a_2<FirstReadMissionLogsRepository> firstReadMissionLogsRepositoryProvider,
      cd.a_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider,
      cd.a_2<FreemiumReadConfirmationService> readConfirmationServiceProvider,
      cd.a_2<HomeUpdatedComicHistoryService> homeUpdatedComicHistoryServiceProvider,
      cd.a_2<NewUserMissionService> newUserMissionServiceProvider,
      cd.a_2<CrashlyticsService> crashlyticsServiceProvider,
      cd.a_2<BonusMedalService> bonusMedalServiceProvider,
      cd.a_2<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider,
      cd.a_2<PremiumTicketService> premiumTicketServiceProvider,
      cd.a_2<UserPropertyManager> userPropertyManagerProvider,
      cd.a_2<LoginBonusRewardService> loginBonusRewardServiceProvider,
      cd.a_2<MissionService> missionServiceProvider,
      cd.a_2<FirebaseTopicHelper> firebaseTopicHelperProvider,
      cd.a_2<RecentBrowsedBookRepository> recentBrowsedBookRepositoryProvider,
      cd.a_2<ComebackMissionService> comebackMissionServiceProvider,
      cd.a_2<NewUserMissionV1Service> newUserMissionV1ServiceProvider,
      cd.a_2<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider) {
    // Each of the 29 arguments is wrapped on its own and keeps the position it arrived in. When
    // parameters are reordered, the wrapper calls must move with them.
    return new FreemiumViewerViewModel_Factory(Lb.e_2.a(viewerServiceProvider), Lb.e_2.a(ticketServiceProvider), Lb.e_2.a(movieServiceProvider), Lb.e_2.a(userServiceProvider), Lb.e_2.a(readConfirmationLogicExecutorProvider), Lb.e_2.a(favoriteComicServiceProvider), Lb.e_2.a(toastHelperProvider), Lb.e_2.a(gtmEventTrackerProvider), Lb.e_2.a(appsFlyerEventTrackerProvider), Lb.e_2.a(savedStateHandleProvider), Lb.e_2.a(appPrefsRepositoryProvider), Lb.e_2.a(remoteConfigRepositoryProvider), Lb.e_2.a(firstReadMissionLogsRepositoryProvider), Lb.e_2.a(freemiumReadLaterNotificationServiceProvider), Lb.e_2.a(readConfirmationServiceProvider), Lb.e_2.a(homeUpdatedComicHistoryServiceProvider), Lb.e_2.a(newUserMissionServiceProvider), Lb.e_2.a(crashlyticsServiceProvider), Lb.e_2.a(bonusMedalServiceProvider), Lb.e_2.a(promotionPointBackEventRepositoryProvider), Lb.e_2.a(premiumTicketServiceProvider), Lb.e_2.a(userPropertyManagerProvider), Lb.e_2.a(loginBonusRewardServiceProvider), Lb.e_2.a(missionServiceProvider), Lb.e_2.a(firebaseTopicHelperProvider), Lb.e_2.a(recentBrowsedBookRepositoryProvider), Lb.e_2.a(comebackMissionServiceProvider), Lb.e_2.a(newUserMissionV1ServiceProvider), Lb.e_2.a(newUserMissionNotificationServiceProvider));
  }

  /**
   * Builds the ViewModel directly from already resolved values, with no d_2 involved. get() also
   * routes through here, so construction stays in one place.
   */
  public static FreemiumViewerViewModel newInstance(FreemiumViewerService viewerService,
      FreemiumTicketService ticketService, FreemiumMovieService movieService,
      UserService userService, ReadConfirmationLogicExecutor readConfirmationLogicExecutor,
      FreemiumFavoriteComicService favoriteComicService, ToastHelper toastHelper,
      GtmEventTracker gtmEventTracker, AppsFlyerEventTracker appsFlyerEventTracker,
      SavedStateHandle savedStateHandle, AppPrefsRepository appPrefsRepository,
      RemoteConfigRepository remoteConfigRepository,
      FirstReadMissionLogsRepository firstReadMissionLogsRepository,
      FreemiumReadLaterNotificationService freemiumReadLaterNotificationService,
      FreemiumReadConfirmationService readConfirmationService,
      HomeUpdatedComicHistoryService homeUpdatedComicHistoryService,
      NewUserMissionService newUserMissionService, CrashlyticsService crashlyticsService,
      BonusMedalService bonusMedalService,
      PromotionPointBackEventRepository promotionPointBackEventRepository,
      PremiumTicketService premiumTicketService, UserPropertyManager userPropertyManager,
      LoginBonusRewardService loginBonusRewardService, MissionService missionService,
      FirebaseTopicHelper firebaseTopicHelper,
      RecentBrowsedBookRepository recentBrowsedBookRepository,
      ComebackMissionService comebackMissionService,
      NewUserMissionV1Service newUserMissionV1Service,
      NewUserMissionNotificationService newUserMissionNotificationService) {
    // Arguments go to the FreemiumViewerViewModel constructor by position. This order is the one
    // the fields, get() and both create methods follow.
    return new FreemiumViewerViewModel(viewerService, ticketService, movieService, userService, readConfirmationLogicExecutor, favoriteComicService, toastHelper, gtmEventTracker, appsFlyerEventTracker, savedStateHandle, appPrefsRepository, remoteConfigRepository, firstReadMissionLogsRepository, freemiumReadLaterNotificationService, readConfirmationService, homeUpdatedComicHistoryService, newUserMissionService, crashlyticsService, bonusMedalService, promotionPointBackEventRepository, premiumTicketService, userPropertyManager, loginBonusRewardService, missionService, firebaseTopicHelper, recentBrowsedBookRepository, comebackMissionService, newUserMissionV1Service, newUserMissionNotificationService);
  }

  /**
   * Overload for callers that already hold d_2 values, which reach the constructor unchanged with
   * no wrapping. Java chooses between the two create methods by the static types of the arguments.
   */
  public static FreemiumViewerViewModel_Factory create(
      d_2<FreemiumViewerService> viewerServiceProvider,
      d_2<FreemiumTicketService> ticketServiceProvider,
      d_2<FreemiumMovieService> movieServiceProvider,
      d_2<UserService> userServiceProvider,
      d_2<ReadConfirmationLogicExecutor> readConfirmationLogicExecutorProvider,
      d_2<FreemiumFavoriteComicService> favoriteComicServiceProvider,
      d_2<ToastHelper> toastHelperProvider,
      d_2<GtmEventTracker> gtmEventTrackerProvider,
      d_2<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      d_2<SavedStateHandle> savedStateHandleProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<RemoteConfigRepository> remoteConfigRepositoryProvider,
      d_2<FirstReadMissionLogsRepository> firstReadMissionLogsRepositoryProvider,
      d_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider,
      d_2<FreemiumReadConfirmationService> readConfirmationServiceProvider,
      d_2<HomeUpdatedComicHistoryService> homeUpdatedComicHistoryServiceProvider,
      d_2<NewUserMissionService> newUserMissionServiceProvider,
      d_2<CrashlyticsService> crashlyticsServiceProvider,
      d_2<BonusMedalService> bonusMedalServiceProvider,
      d_2<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider,
      d_2<PremiumTicketService> premiumTicketServiceProvider,
      d_2<UserPropertyManager> userPropertyManagerProvider,
      d_2<LoginBonusRewardService> loginBonusRewardServiceProvider,
      d_2<MissionService> missionServiceProvider,
      d_2<FirebaseTopicHelper> firebaseTopicHelperProvider,
      d_2<RecentBrowsedBookRepository> recentBrowsedBookRepositoryProvider,
      d_2<ComebackMissionService> comebackMissionServiceProvider,
      d_2<NewUserMissionV1Service> newUserMissionV1ServiceProvider,
      d_2<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider) {
    return new FreemiumViewerViewModel_Factory(viewerServiceProvider, ticketServiceProvider, movieServiceProvider, userServiceProvider, readConfirmationLogicExecutorProvider, favoriteComicServiceProvider, toastHelperProvider, gtmEventTrackerProvider, appsFlyerEventTrackerProvider, savedStateHandleProvider, appPrefsRepositoryProvider, remoteConfigRepositoryProvider, firstReadMissionLogsRepositoryProvider, freemiumReadLaterNotificationServiceProvider, readConfirmationServiceProvider, homeUpdatedComicHistoryServiceProvider, newUserMissionServiceProvider, crashlyticsServiceProvider, bonusMedalServiceProvider, promotionPointBackEventRepositoryProvider, premiumTicketServiceProvider, userPropertyManagerProvider, loginBonusRewardServiceProvider, missionServiceProvider, firebaseTopicHelperProvider, recentBrowsedBookRepositoryProvider, comebackMissionServiceProvider, newUserMissionV1ServiceProvider, newUserMissionNotificationServiceProvider);
  }
}
