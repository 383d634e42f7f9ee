/*
 * Fills the injected fields of a CustomRankingPageFragment from five providers. The first four
 * fields belong to the RankingPageFragment base, so injectMembers reuses the public static setters
 * of RankingPageFragment_MembersInjector for them and sets only the custom view-model factory
 * itself. On each injectMembers call, get is called once on each provider, always in the order
 * routing, screen tracker, event tracker, view-model factory, custom factory. This class keeps no
 * values between calls.
 */
package com.lorvibex.presentation.free.rankings;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.presentation.common.router.BookRouting;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CustomRankingPageFragment_MembersInjector implements MembersInjector<CustomRankingPageFragment> {
  private final Provider<BookRouting> bookRoutingProvider;

  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Its create method takes a ranking id, so it is held apart from the plain
   * ViewModelProvider.Factory in the field above.
   */
  private final Provider<CustomRankingPageViewModel.Factory> customRankingPageViewModelFactoryProvider;

  public CustomRankingPageFragment_MembersInjector(Provider<BookRouting> bookRoutingProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomRankingPageViewModel.Factory> customRankingPageViewModelFactoryProvider) {
    this.bookRoutingProvider = bookRoutingProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customRankingPageViewModelFactoryProvider = customRankingPageViewModelFactoryProvider;
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor receives
   * the dagger.internal type; use the overload below when the providers already have that type.
   */
  public static MembersInjector<CustomRankingPageFragment> create(
      javax.inject.Provider<BookRouting> bookRoutingProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<CustomRankingPageViewModel.Factory> customRankingPageViewModelFactoryProvider) {
    return new CustomRankingPageFragment_MembersInjector(Providers.asDaggerProvider(bookRoutingProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(customRankingPageViewModelFactoryProvider));
  }

  public static MembersInjector<CustomRankingPageFragment> create(
      Provider<BookRouting> bookRoutingProvider, Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomRankingPageViewModel.Factory> customRankingPageViewModelFactoryProvider) {
    return new CustomRankingPageFragment_MembersInjector(bookRoutingProvider, gtmScreenTrackerProvider, gtmEventTrackerProvider, viewModelFactoryProvider, customRankingPageViewModelFactoryProvider);
  }

  /**
   * Base-class fields are set before the subclass field; if any provider throws, the exception
   * propagates and the fields after it stay unset.
   */
  @Override
  public void injectMembers(CustomRankingPageFragment instance) {
    // These setters write fields declared on RankingPageFragment and inherited here, so the
    // knowledge of those fields stays in the base injector.
    RankingPageFragment_MembersInjector.injectBookRouting(instance, bookRoutingProvider.get());
    RankingPageFragment_MembersInjector.injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    RankingPageFragment_MembersInjector.injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    RankingPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCustomRankingPageViewModelFactory(instance, customRankingPageViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package and not private; a null
   * argument is stored without a check.
   */
  public static void injectCustomRankingPageViewModelFactory(
      CustomRankingPageFragment instance,
      CustomRankingPageViewModel.Factory customRankingPageViewModelFactory) {
    instance.customRankingPageViewModelFactory = customRankingPageViewModelFactory;
  }
}
