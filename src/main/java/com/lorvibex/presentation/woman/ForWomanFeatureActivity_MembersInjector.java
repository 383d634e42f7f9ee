/*
 * Fills the activity's gtmEventTracker field from a stored provider. Each injectMembers call asks
 * the provider for a tracker and passes it to the static injectGtmEventTracker, which assigns the
 * field directly, so that field must stay non-private.
 */
package com.lorvibex.presentation.woman;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import com.lorvibex.utils.analytics.GtmEventTracker;

@QualifierMetadata
@DaggerGenerated
public final class ForWomanFeatureActivity_MembersInjector implements MembersInjector<ForWomanFeatureActivity> {
  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public ForWomanFeatureActivity_MembersInjector(Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static MembersInjector<ForWomanFeatureActivity> create(Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new ForWomanFeatureActivity_MembersInjector(gtmEventTrackerProvider);
  }

  /**
   * Overload for javax.inject providers, which are first wrapped with Providers.asDaggerProvider
   * so the constructor always receives a Dagger Provider.
   */
  public static MembersInjector<ForWomanFeatureActivity> create(javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new ForWomanFeatureActivity_MembersInjector(Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  @Override
  public void injectMembers(ForWomanFeatureActivity instance) {
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  public static void injectGtmEventTracker(ForWomanFeatureActivity instance, GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
