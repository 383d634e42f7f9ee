/*
 * Sets the two analytics trackers on a StorePopularBooksActivity. injectMembers draws one instance
 * from each provider and writes it straight into the activity's fields through the static helpers,
 * which callers holding a tracker can also use directly. The two create overloads accept either
 * Dagger or javax.inject providers and build the same injector.
 */
package com.lorvibex.presentation.store.popular;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;

public final class StorePopularBooksActivity_MembersInjector implements MembersInjector<StorePopularBooksActivity> {
  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public StorePopularBooksActivity_MembersInjector(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static MembersInjector<StorePopularBooksActivity> create(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new StorePopularBooksActivity_MembersInjector(gtmScreenTrackerProvider, gtmEventTrackerProvider);
  }

  /**
   * Adapts javax.inject.Provider providers through Providers.asDaggerProvider, so both provider kinds build the same injector.
   */
  public static MembersInjector<StorePopularBooksActivity> create(
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new StorePopularBooksActivity_MembersInjector(Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  @Override
  public void injectMembers(StorePopularBooksActivity instance) {
    // The screen tracker is set before the event tracker. Each call pulls fresh values from the
    // providers, so reinjecting may replace the earlier instances.
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  public static void injectGtmScreenTracker(StorePopularBooksActivity instance,
      GtmScreenTracker gtmScreenTracker) {
    // Direct field assignment, so the field must be visible to this package.
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectGtmEventTracker(StorePopularBooksActivity instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
