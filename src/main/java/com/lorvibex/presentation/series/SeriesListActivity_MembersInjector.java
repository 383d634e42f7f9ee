/*
 * Sets the event tracker and screen tracker fields on a SeriesListActivity. injectMembers takes
 * one value from each stored provider and passes it to a static setter that assigns the field. The
 * two create overloads differ only in whether javax.inject providers are wrapped first.
 */
package com.lorvibex.presentation.series;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class SeriesListActivity_MembersInjector implements MembersInjector<SeriesListActivity> {
  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  public SeriesListActivity_MembersInjector(
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
  }

  @Override
  public void injectMembers(SeriesListActivity instance) {
    // The event tracker is set before the screen tracker. If the event tracker provider throws,
    // neither field changes.
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
  }

  public static MembersInjector<SeriesListActivity> create(
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    // Each javax.inject.Provider is wrapped as a dagger.internal.Provider to match the
    // constructor.
    return new SeriesListActivity_MembersInjector(Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider));
  }

  public static MembersInjector<SeriesListActivity> create(
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    return new SeriesListActivity_MembersInjector(gtmEventTrackerProvider, gtmScreenTrackerProvider);
  }

  public static void injectGtmEventTracker(SeriesListActivity instance,
      GtmEventTracker gtmEventTracker) {
    // Direct field assignment, so the field must not be private; a null value is stored unchanged.
    instance.gtmEventTracker = gtmEventTracker;
  }

  public static void injectGtmScreenTracker(SeriesListActivity instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }
}
