/*
 * Assigns a GtmEventTracker, taken from its provider, to the genre-list activity's gtmEventTracker
 * field on each injectMembers call. One create overload takes Dagger's Provider directly. The
 * other wraps a javax.inject.Provider with Providers.asDaggerProvider, so both build the same
 * injector.
 */
package com.lorvibex.presentation.onboard.top;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import com.lorvibex.utils.analytics.GtmEventTracker;

/**
 * Members injector for OnBoardingGenreListActivity: sets the activity's analytics tracker from a provider.
 */
@DaggerGenerated
@QualifierMetadata
public final class OnBoardingGenreListActivity_MembersInjector implements MembersInjector<OnBoardingGenreListActivity> {
  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public OnBoardingGenreListActivity_MembersInjector(Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static MembersInjector<OnBoardingGenreListActivity> create(Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new OnBoardingGenreListActivity_MembersInjector(gtmEventTrackerProvider);
  }

  public static MembersInjector<OnBoardingGenreListActivity> create(javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new OnBoardingGenreListActivity_MembersInjector(Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  @Override
  public void injectMembers(OnBoardingGenreListActivity instance) {
    // Calls get() for every injected activity, so the binding's scope decides whether the tracker
    // instance is shared or new each time.
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  /**
   * Static entry that writes a ready tracker without going through a provider. It needs the
   * activity's gtmEventTracker field to be accessible from this package.
   */
  public static void injectGtmEventTracker(OnBoardingGenreListActivity instance, GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
