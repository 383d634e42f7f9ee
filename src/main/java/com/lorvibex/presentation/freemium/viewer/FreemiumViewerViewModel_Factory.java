/*
 * Produces FreemiumViewerViewModel instances by resolving stored Providers and handing the values
 * to newInstance, which holds the only constructor call. A caller obtains the factory through one
 * of the two create overloads. The javax overload adapts each argument with asDaggerProvider
 * first, and the other passes its arguments straight through. The 29 Provider fields are final and
 * set once in the constructor, so a factory always resolves through the same Providers, and get()
 * may be called any number of times.
 */
package com.lorvibex.presentation.freemium.viewer;

import dagger.internal.Provider;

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
 * Builds a FreemiumViewerViewModel from 29 dependencies, each held as a Provider. A value is requested
 * only when get() runs. Adding, removing or reordering a ViewModel constructor parameter means
 * updating the fields, the constructor, get(), both create overloads and newInstance together, in
 * one shared order.
 */
public final class FreemiumViewerViewModel_Factory implements Provider {
  /**
   * Read first in get(); the fields are declared in the same order as the constructor parameters,
   * the get() arguments and the newInstance parameters, so the four lists can be checked side by
   * side.
   */
  private final Provider<FreemiumViewerService> viewerServiceProvider;

  /**
   * Read second in get(); its value becomes newInstance's ticketService argument.
   */
  private final Provider<FreemiumTicketService> ticketServiceProvider;

  /**
   * Read third in get(); its value becomes the movieService argument.
   */
  private final Provider<FreemiumMovieService> movieServiceProvider;

  /**
   * Read fourth in get(); its value becomes the userService argument.
   */
  private final Provider<UserService> userServiceProvider;

  /**
   * Read fifth in get(); its value becomes the readConfirmationLogicExecutor argument.
   */
  private final Provider<ReadConfirmationLogicExecutor> readConfirmationLogicExecutorProvider;

  /**
   * Read sixth in get(); its value becomes the favoriteComicService argument.
   */
  private final Provider<FreemiumFavoriteComicService> favoriteComicServiceProvider;

  /**
   * Read seventh in get(); its value becomes the toastHelper argument.
   */
  private final Provider<ToastHelper> toastHelperProvider;

  /**
   * Read eighth in get(); its value becomes the gtmEventTracker argument.
   */
  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  /**
   * Read ninth in get(); its value becomes the appsFlyerEventTracker argument.
   */
  private final Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider;

  /**
   * Read tenth in get(); whatever SavedStateHandle this Provider returns on each call is the one
   * handed to that call's new ViewModel.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Read 11th in get(); its value becomes the appPrefsRepository argument.
   */
  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  /**
   * Read 12th in get(); its value becomes the remoteConfigRepository argument.
   */
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Read 13th in get(); its value becomes the firstReadMissionLogsRepository argument.
   */
  private final Provider<FirstReadMissionLogsRepository> firstReadMissionLogsRepositoryProvider;

  /**
   * Read 14th in get(); its value becomes the freemiumReadLaterNotificationService argument.
   */
  private final Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider;

  /**
   * Read 15th in get(); its value becomes the readConfirmationService argument, which is separate
   * from the fifth field's executor.
   */
  private final Provider<FreemiumReadConfirmationService> readConfirmationServiceProvider;

  /**
   * Read 16th in get(); its value becomes the homeUpdatedComicHistoryService argument.
   */
  private final Provider<HomeUpdatedComicHistoryService> homeUpdatedComicHistoryServiceProvider;

  /**
   * Read 17th in get(); its value becomes the newUserMissionService argument, distinct from the
   * 28th field's NewUserMissionV1Service.
   */
  private final Provider<NewUserMissionService> newUserMissionServiceProvider;

  /**
   * Read 18th in get(); its value becomes the crashlyticsService argument.
   */
  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  /**
   * Read 19th in get(); its value becomes the bonusMedalService argument.
   */
  private final Provider<BonusMedalService> bonusMedalServiceProvider;

  /**
   * Read 20th in get(); its value becomes the promotionPointBackEventRepository argument.
   */
  private final Provider<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider;

  /**
   * Read 21st in get(); its value becomes the premiumTicketService argument, a different type from
   * the second field's FreemiumTicketService.
   */
  private final Provider<PremiumTicketService> premiumTicketServiceProvider;

  /**
   * Read 22nd in get(); its value becomes the userPropertyManager argument.
   */
  private final Provider<UserPropertyManager> userPropertyManagerProvider;

  /**
   * Read 23rd in get(); its value becomes the loginBonusRewardService argument.
   */
  private final Provider<LoginBonusRewardService> loginBonusRewardServiceProvider;

  /**
   * Read 24th in get(); its value becomes the missionService argument.
   */
  private final Provider<MissionService> missionServiceProvider;

  /**
   * Read 25th in get(); its value becomes the firebaseTopicHelper argument.
   */
  private final Provider<FirebaseTopicHelper> firebaseTopicHelperProvider;

  /**
   * Read 26th in get(); its value becomes the recentBrowsedBookRepository argument.
   */
  private final Provider<RecentBrowsedBookRepository> recentBrowsedBookRepositoryProvider;

  /**
   * Read 27th in get(); its value becomes the comebackMissionService argument.
   */
  private final Provider<ComebackMissionService> comebackMissionServiceProvider;

  /**
   * Read 28th in get(); its value becomes the newUserMissionV1Service argument.
   */
  private final Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider;

  /**
   * Read last in get(); a new dependency appended to the ViewModel would follow this field in all
   * four lists.
   */
  private final Provider<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider;

  public FreemiumViewerViewModel_Factory(Provider<FreemiumViewerService> viewerServiceProvider,
      Provider<FreemiumTicketService> ticketServiceProvider,
      Provider<FreemiumMovieService> movieServiceProvider, Provider<UserService> userServiceProvider,
      Provider<ReadConfirmationLogicExecutor> readConfirmationLogicExecutorProvider,
      Provider<FreemiumFavoriteComicService> favoriteComicServiceProvider,
      Provider<ToastHelper> toastHelperProvider, Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FirstReadMissionLogsRepository> firstReadMissionLogsRepositoryProvider,
      Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider,
      Provider<FreemiumReadConfirmationService> readConfirmationServiceProvider,
      Provider<HomeUpdatedComicHistoryService> homeUpdatedComicHistoryServiceProvider,
      Provider<NewUserMissionService> newUserMissionServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<BonusMedalService> bonusMedalServiceProvider,
      Provider<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider,
      Provider<PremiumTicketService> premiumTicketServiceProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider,
      Provider<LoginBonusRewardService> loginBonusRewardServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<FirebaseTopicHelper> firebaseTopicHelperProvider,
      Provider<RecentBrowsedBookRepository> recentBrowsedBookRepositoryProvider,
      Provider<ComebackMissionService> comebackMissionServiceProvider,
      Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider,
      Provider<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider) {
    // Each Provider is stored as passed, with no null check and no get() call, so building the
    // factory resolves nothing, and a null Provider is accepted here and only fails with a
    // NullPointerException when get() first dereferences it.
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
   * the dependency instances are shared between calls depends on each Provider, not on this class.
   */
  @Override
  public FreemiumViewerViewModel get() {
    // Java evaluates these arguments left to right, so the Providers are asked in field order; if,
    // say, the tenth get() throws, the remaining 19 are never asked and no ViewModel is built.
    return newInstance(viewerServiceProvider.get(), ticketServiceProvider.get(), movieServiceProvider.get(), userServiceProvider.get(), readConfirmationLogicExecutorProvider.get(), favoriteComicServiceProvider.get(), toastHelperProvider.get(), gtmEventTrackerProvider.get(), appsFlyerEventTrackerProvider.get(), savedStateHandleProvider.get(), appPrefsRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), firstReadMissionLogsRepositoryProvider.get(), freemiumReadLaterNotificationServiceProvider.get(), readConfirmationServiceProvider.get(), homeUpdatedComicHistoryServiceProvider.get(), newUserMissionServiceProvider.get(), crashlyticsServiceProvider.get(), bonusMedalServiceProvider.get(), promotionPointBackEventRepositoryProvider.get(), premiumTicketServiceProvider.get(), userPropertyManagerProvider.get(), loginBonusRewardServiceProvider.get(), missionServiceProvider.get(), firebaseTopicHelperProvider.get(), recentBrowsedBookRepositoryProvider.get(), comebackMissionServiceProvider.get(), newUserMissionV1ServiceProvider.get(), newUserMissionNotificationServiceProvider.get());
  }

  /**
   * Overload taking javax.inject.Provider values. Each value passes through dagger.internal.Providers.asDaggerProvider because the constructor
   * accepts only Provider. The parameter order is the same as in the Provider overload.
   */
  public static FreemiumViewerViewModel_Factory create(
      javax.inject.Provider<FreemiumViewerService> viewerServiceProvider,
      javax.inject.Provider<FreemiumTicketService> ticketServiceProvider,
      javax.inject.Provider<FreemiumMovieService> movieServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<ReadConfirmationLogicExecutor> readConfirmationLogicExecutorProvider,
      javax.inject.Provider<FreemiumFavoriteComicService> favoriteComicServiceProvider,
      javax.inject.Provider<ToastHelper> toastHelperProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
      javax.inject.Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      javax.inject.Provider<FirstReadMissionLogsRepository> firstReadMissionLogsRepositoryProvider,
      javax.inject.Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider,
      javax.inject.Provider<FreemiumReadConfirmationService> readConfirmationServiceProvider,
      javax.inject.Provider<HomeUpdatedComicHistoryService> homeUpdatedComicHistoryServiceProvider,
      javax.inject.Provider<NewUserMissionService> newUserMissionServiceProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
      javax.inject.Provider<BonusMedalService> bonusMedalServiceProvider,
      javax.inject.Provider<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider,
      javax.inject.Provider<PremiumTicketService> premiumTicketServiceProvider,
      javax.inject.Provider<UserPropertyManager> userPropertyManagerProvider,
      javax.inject.Provider<LoginBonusRewardService> loginBonusRewardServiceProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<FirebaseTopicHelper> firebaseTopicHelperProvider,
      javax.inject.Provider<RecentBrowsedBookRepository> recentBrowsedBookRepositoryProvider,
      javax.inject.Provider<ComebackMissionService> comebackMissionServiceProvider,
      javax.inject.Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider,
      javax.inject.Provider<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider) {
    // Each of the 29 arguments is adapted separately and in order, and the adapters are passed
    // positionally to the constructor, so their get() is not called until this factory's get()
    // runs.
    return new FreemiumViewerViewModel_Factory(dagger.internal.Providers.asDaggerProvider(viewerServiceProvider), dagger.internal.Providers.asDaggerProvider(ticketServiceProvider), dagger.internal.Providers.asDaggerProvider(movieServiceProvider), dagger.internal.Providers.asDaggerProvider(userServiceProvider), dagger.internal.Providers.asDaggerProvider(readConfirmationLogicExecutorProvider), dagger.internal.Providers.asDaggerProvider(favoriteComicServiceProvider), dagger.internal.Providers.asDaggerProvider(toastHelperProvider), dagger.internal.Providers.asDaggerProvider(gtmEventTrackerProvider), dagger.internal.Providers.asDaggerProvider(appsFlyerEventTrackerProvider), dagger.internal.Providers.asDaggerProvider(savedStateHandleProvider), dagger.internal.Providers.asDaggerProvider(appPrefsRepositoryProvider), dagger.internal.Providers.asDaggerProvider(remoteConfigRepositoryProvider), dagger.internal.Providers.asDaggerProvider(firstReadMissionLogsRepositoryProvider), dagger.internal.Providers.asDaggerProvider(freemiumReadLaterNotificationServiceProvider), dagger.internal.Providers.asDaggerProvider(readConfirmationServiceProvider), dagger.internal.Providers.asDaggerProvider(homeUpdatedComicHistoryServiceProvider), dagger.internal.Providers.asDaggerProvider(newUserMissionServiceProvider), dagger.internal.Providers.asDaggerProvider(crashlyticsServiceProvider), dagger.internal.Providers.asDaggerProvider(bonusMedalServiceProvider), dagger.internal.Providers.asDaggerProvider(promotionPointBackEventRepositoryProvider), dagger.internal.Providers.asDaggerProvider(premiumTicketServiceProvider), dagger.internal.Providers.asDaggerProvider(userPropertyManagerProvider), dagger.internal.Providers.asDaggerProvider(loginBonusRewardServiceProvider), dagger.internal.Providers.asDaggerProvider(missionServiceProvider), dagger.internal.Providers.asDaggerProvider(firebaseTopicHelperProvider), dagger.internal.Providers.asDaggerProvider(recentBrowsedBookRepositoryProvider), dagger.internal.Providers.asDaggerProvider(comebackMissionServiceProvider), dagger.internal.Providers.asDaggerProvider(newUserMissionV1ServiceProvider), dagger.internal.Providers.asDaggerProvider(newUserMissionNotificationServiceProvider));
  }

  /**
   * Builds the ViewModel directly from already resolved values, with no Provider involved. get() also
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
    // The 29 values go to the ViewModel constructor positionally, in the same order as this
    // method's parameters.
    return new FreemiumViewerViewModel(viewerService, ticketService, movieService, userService, readConfirmationLogicExecutor, favoriteComicService, toastHelper, gtmEventTracker, appsFlyerEventTracker, savedStateHandle, appPrefsRepository, remoteConfigRepository, firstReadMissionLogsRepository, freemiumReadLaterNotificationService, readConfirmationService, homeUpdatedComicHistoryService, newUserMissionService, crashlyticsService, bonusMedalService, promotionPointBackEventRepository, premiumTicketService, userPropertyManager, loginBonusRewardService, missionService, firebaseTopicHelper, recentBrowsedBookRepository, comebackMissionService, newUserMissionV1Service, newUserMissionNotificationService);
  }

  /**
   * Overload for callers that already hold Provider values, which reach the constructor unchanged with
   * no wrapping. Java chooses between the two create methods by the static types of the arguments.
   */
  public static FreemiumViewerViewModel_Factory create(
      Provider<FreemiumViewerService> viewerServiceProvider,
      Provider<FreemiumTicketService> ticketServiceProvider,
      Provider<FreemiumMovieService> movieServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ReadConfirmationLogicExecutor> readConfirmationLogicExecutorProvider,
      Provider<FreemiumFavoriteComicService> favoriteComicServiceProvider,
      Provider<ToastHelper> toastHelperProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FirstReadMissionLogsRepository> firstReadMissionLogsRepositoryProvider,
      Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider,
      Provider<FreemiumReadConfirmationService> readConfirmationServiceProvider,
      Provider<HomeUpdatedComicHistoryService> homeUpdatedComicHistoryServiceProvider,
      Provider<NewUserMissionService> newUserMissionServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<BonusMedalService> bonusMedalServiceProvider,
      Provider<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider,
      Provider<PremiumTicketService> premiumTicketServiceProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider,
      Provider<LoginBonusRewardService> loginBonusRewardServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<FirebaseTopicHelper> firebaseTopicHelperProvider,
      Provider<RecentBrowsedBookRepository> recentBrowsedBookRepositoryProvider,
      Provider<ComebackMissionService> comebackMissionServiceProvider,
      Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider,
      Provider<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider) {
    // The arguments reach the constructor in the same positions, and because every Provider field
    // has a different type argument, two swapped arguments here would fail to compile instead of
    // wiring the wrong dependency.
    return new FreemiumViewerViewModel_Factory(viewerServiceProvider, ticketServiceProvider, movieServiceProvider, userServiceProvider, readConfirmationLogicExecutorProvider, favoriteComicServiceProvider, toastHelperProvider, gtmEventTrackerProvider, appsFlyerEventTrackerProvider, savedStateHandleProvider, appPrefsRepositoryProvider, remoteConfigRepositoryProvider, firstReadMissionLogsRepositoryProvider, freemiumReadLaterNotificationServiceProvider, readConfirmationServiceProvider, homeUpdatedComicHistoryServiceProvider, newUserMissionServiceProvider, crashlyticsServiceProvider, bonusMedalServiceProvider, promotionPointBackEventRepositoryProvider, premiumTicketServiceProvider, userPropertyManagerProvider, loginBonusRewardServiceProvider, missionServiceProvider, firebaseTopicHelperProvider, recentBrowsedBookRepositoryProvider, comebackMissionServiceProvider, newUserMissionV1ServiceProvider, newUserMissionNotificationServiceProvider);
  }
}
