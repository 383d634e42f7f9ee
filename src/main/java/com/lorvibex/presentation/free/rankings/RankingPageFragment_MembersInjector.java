/*
 * Fills the four fields that RankingPageFragment declares, for any view model type VM.
 * injectMembers takes one value from each provider and hands it to the matching static setter. The
 * setters are public so subclass injectors, such as the one for CustomRankingPageFragment, can set
 * the same inherited fields without repeating this logic. VM is only carried through the types;
 * nothing here depends on it.
 */
package com.lorvibex.presentation.free.rankings;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.presentation.common.router.BookRouting;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RankingPageFragment_MembersInjector<VM extends RankingPageViewModel> implements MembersInjector<RankingPageFragment<VM>> {
  /**
   * Held as providers so a value is only fetched when injectMembers runs, not when the injector is
   * built.
   */
  private final Provider<BookRouting> bookRoutingProvider;

  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RankingPageFragment_MembersInjector(Provider<BookRouting> bookRoutingProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.bookRoutingProvider = bookRoutingProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Converts javax.inject providers with Providers.asDaggerProvider; the overload below accepts
   * dagger.internal providers unchanged. Both infer VM from the call site.
   */
  public static <VM extends RankingPageViewModel> MembersInjector<RankingPageFragment<VM>> create(
      javax.inject.Provider<BookRouting> bookRoutingProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RankingPageFragment_MembersInjector<>(Providers.asDaggerProvider(bookRoutingProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static <VM extends RankingPageViewModel> MembersInjector<RankingPageFragment<VM>> create(
      Provider<BookRouting> bookRoutingProvider, Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RankingPageFragment_MembersInjector<VM>(bookRoutingProvider, gtmScreenTrackerProvider, gtmEventTrackerProvider, viewModelFactoryProvider);
  }

  /**
   * Order is routing, screen tracker, event tracker, view-model factory; a provider that throws
   * ends the sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(RankingPageFragment<VM> instance) {
    injectBookRouting(instance, bookRoutingProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each setter assigns the field directly, so the field must not be private; null is stored
   * without a check.
   */
  public static <VM extends RankingPageViewModel> void injectBookRouting(
      RankingPageFragment<VM> instance, BookRouting bookRouting) {
    instance.bookRouting = bookRouting;
  }

  public static <VM extends RankingPageViewModel> void injectGtmScreenTracker(
      RankingPageFragment<VM> instance, GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static <VM extends RankingPageViewModel> void injectGtmEventTracker(
      RankingPageFragment<VM> instance, GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }

  public static <VM extends RankingPageViewModel> void injectViewModelFactory(
      RankingPageFragment<VM> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
