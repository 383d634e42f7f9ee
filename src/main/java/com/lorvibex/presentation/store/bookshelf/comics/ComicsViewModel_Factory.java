/*
 * Builds ComicsViewModel instances from one value known only at call time, an int id, plus five
 * dependencies taken from providers. get takes the id, asks every provider for its current
 * instance and passes all six values to newInstance. newInstance calls the constructor with the
 * arguments in a fixed order. The class does not implement ComicsViewModel.Factory itself;
 * ComicsViewModel_Factory_Impl wraps it to expose that interface. The create overloads only wrap
 * the providers, and they accept either Dagger or javax.inject providers.
 */
package com.lorvibex.presentation.store.bookshelf.comics;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.StoreBookshelfService;
import com.lorvibex.helper.ResourceResolver;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ComicsViewModel_Factory {
  /**
   * Each provider is read again on every get call, so an unscoped binding gives every view model
   * its own instance.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<StoreBookshelfService> storeBookshelfServiceProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<AppDateFormatterProvider> appDateFormatterProvider;

  public ComicsViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<StoreBookshelfService> storeBookshelfServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.storeBookshelfServiceProvider = storeBookshelfServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.appDateFormatterProvider = appDateFormatterProvider;
  }

  /**
   * Worked example: get(7) returns new ComicsViewModel(7, scheduler, bookshelf service, crash
   * reporting service, resource resolver, date formatter provider), with each dependency taken
   * from its provider at that moment.
   */
  public ComicsViewModel get(int assistedId) {
    return newInstance(assistedId, schedulerProvider.get(), storeBookshelfServiceProvider.get(), crashlyticsServiceProvider.get(), resourceResolverProvider.get(), appDateFormatterProvider.get());
  }

  public static ComicsViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<StoreBookshelfService> storeBookshelfServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    return new ComicsViewModel_Factory(schedulerProvider, storeBookshelfServiceProvider, crashlyticsServiceProvider, resourceResolverProvider, appDateFormatterProvider);
  }

  // Accepts javax.inject.Providers and adapts them to Dagger providers.
  public static ComicsViewModel_Factory create(
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<StoreBookshelfService> storeBookshelfServiceProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
      javax.inject.Provider<ResourceResolver> resourceResolverProvider,
      javax.inject.Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    return new ComicsViewModel_Factory(Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(storeBookshelfServiceProvider), Providers.asDaggerProvider(crashlyticsServiceProvider), Providers.asDaggerProvider(resourceResolverProvider), Providers.asDaggerProvider(appDateFormatterProvider));
  }

  /**
   * Argument order must match the ComicsViewModel constructor; the int id always comes first and
   * is passed through unchanged, including zero or negative values.
   */
  public static ComicsViewModel newInstance(int assistedId, SchedulerProvider schedulerProvider,
      StoreBookshelfService storeBookshelfService, CrashlyticsService crashlyticsService,
      ResourceResolver resourceResolver, AppDateFormatterProvider appDateFormatterProvider) {
    return new ComicsViewModel(assistedId, schedulerProvider, storeBookshelfService, crashlyticsService, resourceResolver, appDateFormatterProvider);
  }
}
