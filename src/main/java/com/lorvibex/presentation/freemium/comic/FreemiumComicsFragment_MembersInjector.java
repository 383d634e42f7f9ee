/*
 * Fills a FreemiumComicsFragment's screen tracker, event tracker and view-model factory fields
 * from three providers. Callers build it through either create overload, then call injectMembers
 * once per fragment instance. The static inject methods let one field be set without going through
 * the injector. The fields are assigned directly, so they must stay visible to this package.
 */
package com.lorvibex.presentation.freemium.comic;

import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FreemiumComicsFragment_MembersInjector implements MembersInjector<FreemiumComicsFragment> {
  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  private final Provider<FreemiumComicsViewModel.Factory> viewModelFactoryProvider;

  public FreemiumComicsFragment_MembersInjector(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<FreemiumComicsViewModel.Factory> viewModelFactoryProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FreemiumComicsFragment> create(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<FreemiumComicsViewModel.Factory> viewModelFactoryProvider) {
    return new FreemiumComicsFragment_MembersInjector(gtmScreenTrackerProvider, gtmEventTrackerProvider, viewModelFactoryProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so both
   * overloads end with the same field types.
   */
  public static MembersInjector<FreemiumComicsFragment> create(
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
      javax.inject.Provider<FreemiumComicsViewModel.Factory> viewModelFactoryProvider) {
    return new FreemiumComicsFragment_MembersInjector(Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(FreemiumComicsFragment instance) {
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectGtmEventTracker(FreemiumComicsFragment instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }

  public static void injectGtmScreenTracker(FreemiumComicsFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  /**
   * Sets only the factory field; callers that skip injectMembers must also set the two tracker
   * fields themselves.
   */
  public static void injectViewModelFactory(FreemiumComicsFragment instance,
      FreemiumComicsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
