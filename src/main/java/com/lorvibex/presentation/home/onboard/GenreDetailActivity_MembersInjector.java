/*
 * Dagger members injector that sets GenreDetailActivity's gtmEventTracker field from a stored
 * provider.
 */
package com.lorvibex.presentation.home.onboard;

import com.lorvibex.utils.analytics.GtmEventTracker;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenreDetailActivity_MembersInjector implements MembersInjector<GenreDetailActivity> {
  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public GenreDetailActivity_MembersInjector(Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  @Override
  public void injectMembers(GenreDetailActivity instance) {
    // Fetches from the provider on each injection, so the tracker instance follows the provider's
    // scoping.
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  public static MembersInjector<GenreDetailActivity> create(
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new GenreDetailActivity_MembersInjector(gtmEventTrackerProvider);
  }

  // Accepts a javax.inject Provider and adapts it with Providers.asDaggerProvider before building
  // the injector.
  public static MembersInjector<GenreDetailActivity> create(
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new GenreDetailActivity_MembersInjector(Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  // The target field must be non-private so this package can assign it directly.
  public static void injectGtmEventTracker(GenreDetailActivity instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
