/*
 * Supplies HomeViewModel instances through Dagger from fifteen dependency providers. The
 * constructor only stores the providers. get() resolves one value from each, in field order, and
 * passes them to newInstance, which is the one place here that calls the HomeViewModel
 * constructor. Two create overloads build the factory: one takes dagger.internal providers as they
 * are, and the other wraps javax.inject providers with Providers.asDaggerProvider first. Every
 * method here shares one parameter order, from the home service first to the new-user mission V1
 * service last, and that order also matches the HomeViewModel constructor's arguments.
 */
package com.lorvibex.presentation.home;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.FreeSearchRepository;
import com.lorvibex.domain.service.ComebackMissionService;
import com.lorvibex.domain.service.FreemiumReadComicsService;
import com.lorvibex.domain.service.FreemiumUpdatedComicsService;
import com.lorvibex.domain.service.HomeService;
import com.lorvibex.domain.service.HomeUpdatedComicHistoryService;
import com.lorvibex.domain.service.MissionService;
import com.lorvibex.domain.service.NewUserMissionService;
import com.lorvibex.domain.service.NewUserMissionV1Service;
import com.lorvibex.domain.service.PromotionFirstCoinPurchaseEventService;
import com.lorvibex.helper.ResourceResolver;
import com.lorvibex.inappupdates.InAppUpdateManager;
import com.lorvibex.inappupdates.InAppUpdatesPrefs;
import com.lorvibex.utils.analytics.GtmEventTracker;

public final class HomeViewModel_Factory implements Provider {
  /**
   * Each of the fifteen provider fields is final and set once in the constructor. The factory asks
   * every one of them again on each get(), so it keeps no built view model itself.
   */
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  /**
   * Supplies a FreemiumUpdatedComicsService. Here and in newInstance, the field and parameter are
   * named updatesComicsService rather than after the type.
   */
  private final Provider<FreemiumUpdatedComicsService> updatesComicsServiceProvider;

  private final Provider<HomeUpdatedComicHistoryService> homeUpdatedComicHistoryServiceProvider;

  private final Provider<InAppUpdateManager> inAppUpdateManagerProvider;

  private final Provider<InAppUpdatesPrefs> inAppUpdatesPrefsProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<NewUserMissionService> newUserMissionServiceProvider;

  private final Provider<FreeSearchRepository> freeSearchRepositoryProvider;

  /**
   * Supplies a PromotionFirstCoinPurchaseEventService, which is passed as the tenth HomeViewModel
   * constructor argument.
   */
  private final Provider<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider;

  private final Provider<FreemiumReadComicsService> freemiumReadComicsServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  /**
   * The GtmEventTracker sits between MissionService and ComebackMissionService, in thirteenth
   * position, in every argument list here.
   */
  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  private final Provider<ComebackMissionService> comebackMissionServiceProvider;

  private final Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency. The
   * parameter order here is the order that get() and both create methods follow.
   */
  public HomeViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<FreemiumUpdatedComicsService> updatesComicsServiceProvider,
      Provider<HomeUpdatedComicHistoryService> homeUpdatedComicHistoryServiceProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<InAppUpdatesPrefs> inAppUpdatesPrefsProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<NewUserMissionService> newUserMissionServiceProvider,
      Provider<FreeSearchRepository> freeSearchRepositoryProvider,
      Provider<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider,
      Provider<FreemiumReadComicsService> freemiumReadComicsServiceProvider,
      Provider<MissionService> missionServiceProvider, Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<ComebackMissionService> comebackMissionServiceProvider,
      Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider) {
    // Assignments only, with no null checks. A null provider is stored as is and fails with
    // NullPointerException only when get() calls it.
    this.homeServiceProvider = homeServiceProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.updatesComicsServiceProvider = updatesComicsServiceProvider;
    this.homeUpdatedComicHistoryServiceProvider = homeUpdatedComicHistoryServiceProvider;
    this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
    this.inAppUpdatesPrefsProvider = inAppUpdatesPrefsProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.newUserMissionServiceProvider = newUserMissionServiceProvider;
    this.freeSearchRepositoryProvider = freeSearchRepositoryProvider;
    this.firstCoinPurchaseEventServiceProvider = firstCoinPurchaseEventServiceProvider;
    this.freemiumReadComicsServiceProvider = freemiumReadComicsServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.comebackMissionServiceProvider = comebackMissionServiceProvider;
    this.newUserMissionV1ServiceProvider = newUserMissionV1ServiceProvider;
  }

  /**
   * Because the Provider interface is implemented as a raw type, this override can narrow its
   * return type to HomeViewModel.
   */
  @Override
  public HomeViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // one throws, the later ones are not queried and no HomeViewModel is built. Each call makes
    // fifteen provider calls and one constructor call.
    return newInstance(homeServiceProvider.get(), resourceResolverProvider.get(), updatesComicsServiceProvider.get(), homeUpdatedComicHistoryServiceProvider.get(), inAppUpdateManagerProvider.get(), inAppUpdatesPrefsProvider.get(), appPrefsRepositoryProvider.get(), newUserMissionServiceProvider.get(), freeSearchRepositoryProvider.get(), firstCoinPurchaseEventServiceProvider.get(), freemiumReadComicsServiceProvider.get(), missionServiceProvider.get(), gtmEventTrackerProvider.get(), comebackMissionServiceProvider.get(), newUserMissionV1ServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider
   * before the constructor receives it, in the same parameter order.
   */
  public static HomeViewModel_Factory create(
      javax.inject.Provider<HomeService> homeServiceProvider,
      javax.inject.Provider<ResourceResolver> resourceResolverProvider,
      javax.inject.Provider<FreemiumUpdatedComicsService> updatesComicsServiceProvider,
      javax.inject.Provider<HomeUpdatedComicHistoryService> homeUpdatedComicHistoryServiceProvider,
      javax.inject.Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      javax.inject.Provider<InAppUpdatesPrefs> inAppUpdatesPrefsProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<NewUserMissionService> newUserMissionServiceProvider,
      javax.inject.Provider<FreeSearchRepository> freeSearchRepositoryProvider,
      javax.inject.Provider<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider,
      javax.inject.Provider<FreemiumReadComicsService> freemiumReadComicsServiceProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
      javax.inject.Provider<ComebackMissionService> comebackMissionServiceProvider,
      javax.inject.Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider) {
    return new HomeViewModel_Factory(Providers.asDaggerProvider(homeServiceProvider), Providers.asDaggerProvider(resourceResolverProvider), Providers.asDaggerProvider(updatesComicsServiceProvider), Providers.asDaggerProvider(homeUpdatedComicHistoryServiceProvider), Providers.asDaggerProvider(inAppUpdateManagerProvider), Providers.asDaggerProvider(inAppUpdatesPrefsProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(newUserMissionServiceProvider), Providers.asDaggerProvider(freeSearchRepositoryProvider), Providers.asDaggerProvider(firstCoinPurchaseEventServiceProvider), Providers.asDaggerProvider(freemiumReadComicsServiceProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(comebackMissionServiceProvider), Providers.asDaggerProvider(newUserMissionV1ServiceProvider));
  }

  /**
   * Builds a HomeViewModel directly from dependencies that are already resolved, bypassing the
   * providers. get() delegates here, so this is the only constructor call for the view model in
   * this file.
   */
  public static HomeViewModel newInstance(HomeService homeService,
      ResourceResolver resourceResolver, FreemiumUpdatedComicsService updatesComicsService,
      HomeUpdatedComicHistoryService homeUpdatedComicHistoryService,
      InAppUpdateManager inAppUpdateManager, InAppUpdatesPrefs inAppUpdatesPrefs,
      AppPrefsRepository appPrefsRepository, NewUserMissionService newUserMissionService,
      FreeSearchRepository freeSearchRepository,
      PromotionFirstCoinPurchaseEventService firstCoinPurchaseEventService,
      FreemiumReadComicsService freemiumReadComicsService, MissionService missionService,
      GtmEventTracker gtmEventTracker, ComebackMissionService comebackMissionService,
      NewUserMissionV1Service newUserMissionV1Service) {
    // Arguments pass through unchanged and unchecked in declaration order, so a null dependency
    // reaches the HomeViewModel constructor as is.
    return new HomeViewModel(homeService, resourceResolver, updatesComicsService, homeUpdatedComicHistoryService, inAppUpdateManager, inAppUpdatesPrefs, appPrefsRepository, newUserMissionService, freeSearchRepository, firstCoinPurchaseEventService, freemiumReadComicsService, missionService, gtmEventTracker, comebackMissionService, newUserMissionV1Service);
  }

  /**
   * Overload for dagger.internal providers, which are handed to the constructor with no wrapping.
   */
  public static HomeViewModel_Factory create(
      Provider<HomeService> homeServiceProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<FreemiumUpdatedComicsService> updatesComicsServiceProvider,
      Provider<HomeUpdatedComicHistoryService> homeUpdatedComicHistoryServiceProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<InAppUpdatesPrefs> inAppUpdatesPrefsProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<NewUserMissionService> newUserMissionServiceProvider,
      Provider<FreeSearchRepository> freeSearchRepositoryProvider,
      Provider<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider,
      Provider<FreemiumReadComicsService> freemiumReadComicsServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<ComebackMissionService> comebackMissionServiceProvider,
      Provider<NewUserMissionV1Service> newUserMissionV1ServiceProvider) {
    // Gives the same result as calling the constructor directly with these providers.
    return new HomeViewModel_Factory(homeServiceProvider, resourceResolverProvider, updatesComicsServiceProvider, homeUpdatedComicHistoryServiceProvider, inAppUpdateManagerProvider, inAppUpdatesPrefsProvider, appPrefsRepositoryProvider, newUserMissionServiceProvider, freeSearchRepositoryProvider, firstCoinPurchaseEventServiceProvider, freemiumReadComicsServiceProvider, missionServiceProvider, gtmEventTrackerProvider, comebackMissionServiceProvider, newUserMissionV1ServiceProvider);
  }
}
