/*
 * Builds MainViewModel instances from eleven dependency providers. get() pulls one value from
 * every provider and hands them to newInstance, which calls the constructor. The two create
 * overloads differ only in whether javax.inject.Provider arguments are first wrapped with
 * Providers.asDaggerProvider. The factory keeps no instance it built, so every get() call yields a
 * new view model.
 */
package com.lorvibex.presentation.main;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.FirebaseRepository;
import com.lorvibex.domain.service.AnnouncementService;
import com.lorvibex.domain.service.ComebackMissionService;
import com.lorvibex.domain.service.DailyBonusMovieService;
import com.lorvibex.domain.service.FreemiumBookshelfBadgeService;
import com.lorvibex.domain.service.LoginBonusMovieService;
import com.lorvibex.domain.service.LoginBonusRewardService;
import com.lorvibex.domain.service.StoreTabBadgeService;
import com.lorvibex.utils.analytics.GtmEventTracker;

public final class MainViewModel_Factory implements Provider<MainViewModel> {
  /**
   * Each provider field is fixed at construction and queried on every get(). A null provider
   * surfaces as NullPointerException only when get() runs.
   */
  private final Provider<LoginBonusRewardService> loginBonusRewardServiceProvider;

  private final Provider<FreemiumBookshelfBadgeService> bookshelfBadgeServiceProvider;

  private final Provider<AnnouncementService> announcementServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider;

  private final Provider<LoginBonusMovieService> loginBonusMovieServiceProvider;

  private final Provider<ComebackMissionService> comebackMissionServiceProvider;

  private final Provider<StoreTabBadgeService> storeTabBadgeServiceProvider;

  /**
   * Independent of any tracker held elsewhere; it is read only inside get().
   */
  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  /**
   * Only stores references; no dependency is created until get() is called.
   */
  public MainViewModel_Factory(Provider<LoginBonusRewardService> loginBonusRewardServiceProvider,
      Provider<FreemiumBookshelfBadgeService> bookshelfBadgeServiceProvider,
      Provider<AnnouncementService> announcementServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider,
      Provider<LoginBonusMovieService> loginBonusMovieServiceProvider,
      Provider<ComebackMissionService> comebackMissionServiceProvider,
      Provider<StoreTabBadgeService> storeTabBadgeServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.loginBonusRewardServiceProvider = loginBonusRewardServiceProvider;
    this.bookshelfBadgeServiceProvider = bookshelfBadgeServiceProvider;
    this.announcementServiceProvider = announcementServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.dailyBonusMovieServiceProvider = dailyBonusMovieServiceProvider;
    this.loginBonusMovieServiceProvider = loginBonusMovieServiceProvider;
    this.comebackMissionServiceProvider = comebackMissionServiceProvider;
    this.storeTabBadgeServiceProvider = storeTabBadgeServiceProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  /**
   * Implementing Provider lets the factory itself be handed to anything that expects a
   * Provider<MainViewModel>.
   */
  @Override
  public MainViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in constructor
    // order. If one throws, those to its right are not called and no view model is built. Whether
    // two get() calls share a service depends on each provider's own binding, not on this factory.
    return newInstance(loginBonusRewardServiceProvider.get(), bookshelfBadgeServiceProvider.get(), announcementServiceProvider.get(), schedulerProvider.get(), appPrefsRepositoryProvider.get(), firebaseRepositoryProvider.get(), dailyBonusMovieServiceProvider.get(), loginBonusMovieServiceProvider.get(), comebackMissionServiceProvider.get(), storeTabBadgeServiceProvider.get(), gtmEventTrackerProvider.get());
  }

  /**
   * For javax.inject.Provider arguments. Each one goes through Providers.asDaggerProvider, so the fields end up typed Provider.
   */
  public static MainViewModel_Factory create(
      javax.inject.Provider<LoginBonusRewardService> loginBonusRewardServiceProvider,
      javax.inject.Provider<FreemiumBookshelfBadgeService> bookshelfBadgeServiceProvider,
      javax.inject.Provider<AnnouncementService> announcementServiceProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider,
      javax.inject.Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider,
      javax.inject.Provider<LoginBonusMovieService> loginBonusMovieServiceProvider,
      javax.inject.Provider<ComebackMissionService> comebackMissionServiceProvider,
      javax.inject.Provider<StoreTabBadgeService> storeTabBadgeServiceProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new MainViewModel_Factory(Providers.asDaggerProvider(loginBonusRewardServiceProvider), Providers.asDaggerProvider(bookshelfBadgeServiceProvider), Providers.asDaggerProvider(announcementServiceProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(firebaseRepositoryProvider), Providers.asDaggerProvider(dailyBonusMovieServiceProvider), Providers.asDaggerProvider(loginBonusMovieServiceProvider), Providers.asDaggerProvider(comebackMissionServiceProvider), Providers.asDaggerProvider(storeTabBadgeServiceProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  /**
   * Stores the providers exactly as passed, with no wrapping, which is equivalent to calling the
   * constructor directly.
   */
  public static MainViewModel_Factory create(
      Provider<LoginBonusRewardService> loginBonusRewardServiceProvider,
      Provider<FreemiumBookshelfBadgeService> bookshelfBadgeServiceProvider,
      Provider<AnnouncementService> announcementServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider,
      Provider<LoginBonusMovieService> loginBonusMovieServiceProvider,
      Provider<ComebackMissionService> comebackMissionServiceProvider,
      Provider<StoreTabBadgeService> storeTabBadgeServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    // Same argument order as the constructor, so each provider lands in its matching field.
    return new MainViewModel_Factory(loginBonusRewardServiceProvider, bookshelfBadgeServiceProvider, announcementServiceProvider, schedulerProvider, appPrefsRepositoryProvider, firebaseRepositoryProvider, dailyBonusMovieServiceProvider, loginBonusMovieServiceProvider, comebackMissionServiceProvider, storeTabBadgeServiceProvider, gtmEventTrackerProvider);
  }

  /**
   * A static entry that needs no factory instance: a caller that already holds the eleven
   * dependencies can build a view model without any providers. The argument order must match the
   * MainViewModel constructor.
   */
  public static MainViewModel newInstance(LoginBonusRewardService loginBonusRewardService,
      FreemiumBookshelfBadgeService bookshelfBadgeService,
      AnnouncementService announcementService, SchedulerProvider schedulerProvider,
      AppPrefsRepository appPrefsRepository, FirebaseRepository firebaseRepository,
      DailyBonusMovieService dailyBonusMovieService,
      LoginBonusMovieService loginBonusMovieService,
      ComebackMissionService comebackMissionService, StoreTabBadgeService storeTabBadgeService,
      GtmEventTracker gtmEventTracker) {
    // Passes the arguments through unchanged and performs no null checks of its own.
    return new MainViewModel(loginBonusRewardService, bookshelfBadgeService, announcementService, schedulerProvider, appPrefsRepository, firebaseRepository, dailyBonusMovieService, loginBonusMovieService, comebackMissionService, storeTabBadgeService, gtmEventTracker);
  }
}
