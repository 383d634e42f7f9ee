/*
 * Fills the gtmScreenTracker and gtmEventTracker fields of a StoreFreeFeatureDetailActivity.
 * injectMembers takes one value from each provider, screen tracker first, and passes them to the
 * static setters. The setters assign the fields directly, so those fields must stay visible from
 * this package.
 */
package com.lorvibex.presentation.store.freefeature;

import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreFreeFeatureDetailActivity_MembersInjector implements MembersInjector<StoreFreeFeatureDetailActivity> {
  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public StoreFreeFeatureDetailActivity_MembersInjector(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static MembersInjector<StoreFreeFeatureDetailActivity> create(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new StoreFreeFeatureDetailActivity_MembersInjector(gtmScreenTrackerProvider, gtmEventTrackerProvider);
  }

  public static MembersInjector<StoreFreeFeatureDetailActivity> create(
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so this overload
    // yields the same kind of injector as the other one.
    return new StoreFreeFeatureDetailActivity_MembersInjector(Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  @Override
  public void injectMembers(StoreFreeFeatureDetailActivity instance) {
    // get() is called on every injection, so whether two activities share a tracker depends on the
    // binding's scope and not on this class. If the first get() throws, neither field is set.
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  public static void injectGtmScreenTracker(StoreFreeFeatureDetailActivity instance,
      GtmScreenTracker gtmScreenTracker) {
    // Each setter can be called alone to set just one field with a value the caller already holds.
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectGtmEventTracker(StoreFreeFeatureDetailActivity instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
