/*
 * Fills the two analytics tracker fields of a GenreSearchResultActivity from two stored providers.
 * injectMembers asks each provider for a value on every call and passes it to a matching static
 * setter. Those setters can also be called on their own with values already in hand. Because the
 * setters assign the fields directly, the activity's tracker fields must be visible from this
 * package.
 */
package com.lorvibex.presentation.store.search;

import dagger.internal.Providers;

import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class GenreSearchResultActivity_MembersInjector implements dagger.MembersInjector<GenreSearchResultActivity> {
  private final dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final dagger.internal.Provider<GtmEventTracker> gtmEventTrackerProvider;

  public GenreSearchResultActivity_MembersInjector(
      dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      dagger.internal.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    // Providers are only stored here; neither one is called until injectMembers runs.
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static dagger.MembersInjector<GenreSearchResultActivity> create(
      dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      dagger.internal.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    // Both create overloads only wrap the constructor, so building the injector resolves nothing.
    return new GenreSearchResultActivity_MembersInjector(gtmScreenTrackerProvider, gtmEventTrackerProvider);
  }

  /**
   * Each javax.inject.Provider argument is wrapped with Providers.asDaggerProvider so it fits the dagger.internal.Provider fields; otherwise the same as
   * the other create.
   */
  public static dagger.MembersInjector<GenreSearchResultActivity> create(
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new GenreSearchResultActivity_MembersInjector(Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  @Override
  public void injectMembers(GenreSearchResultActivity instance) {
    // The screen tracker is set before the event tracker. Each provider's get runs once per
    // injectMembers call.
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  public static void injectGtmScreenTracker(GenreSearchResultActivity instance,
      GtmScreenTracker gtmScreenTracker) {
    // There is no null check, so a null tracker is stored as given.
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectGtmEventTracker(GenreSearchResultActivity instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
