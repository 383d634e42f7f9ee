/*
 * Dagger provider for DailyBonusViewModel that holds one provider per constructor dependency: the
 * SavedStateHandle, a daily bonus repository, four domain services, two analytics trackers and a
 * Gson instance. get() resolves all nine providers in constructor order and passes the results by
 * position through newInstance, which builds a new view model each time. The two create overloads
 * differ only in taking javax.inject or Dagger providers; the javax form wraps each one with
 * Providers.asDaggerProvider first. Because arguments are positional, any change to the view
 * model's constructor must be mirrored in the field list, both create methods, newInstance and
 * get.
 */
package com.lorvibex.presentation.dailybonus;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.SavedStateHandle;

import com.lorvibex.domain.repository.DailyBonusRepository;
import com.lorvibex.domain.service.DailyBonusMovieService;
import com.lorvibex.domain.service.FreemiumFavoriteComicService;
import com.lorvibex.domain.service.PremiumTicketService;
import com.lorvibex.domain.service.SavingTimeItemService;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import com.google.gson.Gson;

public final class DailyBonusViewModel_Factory implements Provider<DailyBonusViewModel> {
  /**
   * Supplies the SavedStateHandle handed to the view model's constructor as its first argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * These nine fields are final and set once in the constructor, never reassigned afterwards.
   */
  private final Provider<DailyBonusRepository> dailyBonusRepositoryProvider;

  private final Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider;

  private final Provider<PremiumTicketService> premiumTicketServiceProvider;

  private final Provider<SavingTimeItemService> savingTimeItemServiceProvider;

  private final Provider<FreemiumFavoriteComicService> favoriteComicServiceProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Takes the providers in the same order as DailyBonusViewModel's constructor, which the
   * positional pairing in newInstance relies on.
   */
  public DailyBonusViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DailyBonusRepository> dailyBonusRepositoryProvider,
      Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider,
      Provider<PremiumTicketService> premiumTicketServiceProvider,
      Provider<SavingTimeItemService> savingTimeItemServiceProvider,
      Provider<FreemiumFavoriteComicService> favoriteComicServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider, Provider<Gson> gsonProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dailyBonusRepositoryProvider = dailyBonusRepositoryProvider;
    this.dailyBonusMovieServiceProvider = dailyBonusMovieServiceProvider;
    this.premiumTicketServiceProvider = premiumTicketServiceProvider;
    this.savingTimeItemServiceProvider = savingTimeItemServiceProvider;
    this.favoriteComicServiceProvider = favoriteComicServiceProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Adapter for javax.inject providers that wraps each of the nine arguments before it reaches the
   * constructor, keeping the same order.
   */
  public static DailyBonusViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<DailyBonusRepository> dailyBonusRepositoryProvider,
      javax.inject.Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider,
      javax.inject.Provider<PremiumTicketService> premiumTicketServiceProvider,
      javax.inject.Provider<SavingTimeItemService> savingTimeItemServiceProvider,
      javax.inject.Provider<FreemiumFavoriteComicService> favoriteComicServiceProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new DailyBonusViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(dailyBonusRepositoryProvider), Providers.asDaggerProvider(dailyBonusMovieServiceProvider), Providers.asDaggerProvider(premiumTicketServiceProvider), Providers.asDaggerProvider(savingTimeItemServiceProvider), Providers.asDaggerProvider(favoriteComicServiceProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gsonProvider));
  }

  /**
   * Stores the given Dagger providers as they are, with no wrapping.
   */
  public static DailyBonusViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DailyBonusRepository> dailyBonusRepositoryProvider,
      Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider,
      Provider<PremiumTicketService> premiumTicketServiceProvider,
      Provider<SavingTimeItemService> savingTimeItemServiceProvider,
      Provider<FreemiumFavoriteComicService> favoriteComicServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider, Provider<Gson> gsonProvider) {
    return new DailyBonusViewModel_Factory(savedStateHandleProvider, dailyBonusRepositoryProvider, dailyBonusMovieServiceProvider, premiumTicketServiceProvider, savingTimeItemServiceProvider, favoriteComicServiceProvider, gtmEventTrackerProvider, gtmScreenTrackerProvider, gsonProvider);
  }

  /**
   * Builds the view model straight from ready instances without touching any provider, so a caller
   * can construct one with its own dependencies.
   */
  public static DailyBonusViewModel newInstance(SavedStateHandle savedStateHandle,
      DailyBonusRepository dailyBonusRepository, DailyBonusMovieService dailyBonusMovieService,
      PremiumTicketService premiumTicketService, SavingTimeItemService savingTimeItemService,
      FreemiumFavoriteComicService favoriteComicService, GtmEventTracker gtmEventTracker,
      GtmScreenTracker gtmScreenTracker, Gson gson) {
    return new DailyBonusViewModel(savedStateHandle, dailyBonusRepository, dailyBonusMovieService, premiumTicketService, savingTimeItemService, favoriteComicService, gtmEventTracker, gtmScreenTracker, gson);
  }

  /**
   * Every provider is queried on each call, in field order, before the constructor runs. An
   * exception from any provider stops construction and reaches the caller.
   */
  @Override
  public DailyBonusViewModel get() {
    return newInstance(savedStateHandleProvider.get(), dailyBonusRepositoryProvider.get(), dailyBonusMovieServiceProvider.get(), premiumTicketServiceProvider.get(), savingTimeItemServiceProvider.get(), favoriteComicServiceProvider.get(), gtmEventTrackerProvider.get(), gtmScreenTrackerProvider.get(), gsonProvider.get());
  }
}
