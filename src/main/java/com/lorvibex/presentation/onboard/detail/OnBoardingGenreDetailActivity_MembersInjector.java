/*
 * On each injectMembers call, asks its provider for a GtmEventTracker and writes it into the
 * genre-detail activity's gtmEventTracker field. The two create overloads take either Dagger's own
 * Provider or a javax.inject.Provider. The second is adapted with Providers.asDaggerProvider, so
 * both end up as the same kind of injector.
 */
package com.lorvibex.presentation.onboard.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import com.lorvibex.utils.analytics.GtmEventTracker;

/**
 * Members injector for OnBoardingGenreDetailActivity: sets the activity's analytics tracker from a provider.
 */
@DaggerGenerated
@QualifierMetadata
public final class OnBoardingGenreDetailActivity_MembersInjector implements MembersInjector<OnBoardingGenreDetailActivity> {
  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public OnBoardingGenreDetailActivity_MembersInjector(Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static MembersInjector<OnBoardingGenreDetailActivity> create(Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new OnBoardingGenreDetailActivity_MembersInjector(gtmEventTrackerProvider);
  }

  public static MembersInjector<OnBoardingGenreDetailActivity> create(javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new OnBoardingGenreDetailActivity_MembersInjector(Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  @Override
  public void injectMembers(OnBoardingGenreDetailActivity instance) {
    // A fresh get() runs on every injection, so whether activities share one tracker or each
    // receive a new one depends on how the tracker binding is scoped.
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  /**
   * Static so a caller that already holds a tracker can assign it without a provider. The direct
   * field write requires gtmEventTracker to be accessible from this package.
   */
  public static void injectGtmEventTracker(OnBoardingGenreDetailActivity instance, GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
