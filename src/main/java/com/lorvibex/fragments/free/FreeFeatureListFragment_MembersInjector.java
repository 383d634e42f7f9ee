/*
 * Fills two fields of FreeFeatureListFragment from providers. injectMembers draws one value from
 * each provider per call and passes it to a static setter, the feature list service first and the
 * event tracker second. The static setters can also be used on their own with values already in
 * hand, and the two create overloads differ only in the provider type they accept.
 */
package com.lorvibex.fragments.free;

import com.lorvibex.domain.service.FeatureComicListService;
import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for FreeFeatureListFragment: its feature list service and its event tracker.
 */
@QualifierMetadata
@DaggerGenerated
public final class FreeFeatureListFragment_MembersInjector implements MembersInjector<FreeFeatureListFragment> {
  /**
   * Providers are kept so values are drawn at injection time, not when the injector is built.
   */
  private final Provider<FeatureComicListService> featureComicListServiceProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public FreeFeatureListFragment_MembersInjector(
      Provider<FeatureComicListService> featureComicListServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.featureComicListServiceProvider = featureComicListServiceProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static MembersInjector<FreeFeatureListFragment> create(
      Provider<FeatureComicListService> featureComicListServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new FreeFeatureListFragment_MembersInjector(featureComicListServiceProvider, gtmEventTrackerProvider);
  }

  /**
   * javax.inject overload: both providers are adapted with asDaggerProvider, then the injector is
   * built exactly as in the other create.
   */
  public static MembersInjector<FreeFeatureListFragment> create(
      javax.inject.Provider<FeatureComicListService> featureComicListServiceProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new FreeFeatureListFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(featureComicListServiceProvider),
        dagger.internal.Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  @Override
  public void injectMembers(FreeFeatureListFragment instance) {
    // Whether get returns a fresh or shared instance is decided by the provider's binding; the
    // injector stores whatever it receives.
    injectFeatureComicListService(instance, featureComicListServiceProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  public static void injectFeatureComicListService(FreeFeatureListFragment instance,
      FeatureComicListService featureComicListService) {
    // Direct field write, so featureComicListService must be non-private and visible within this
    // package.
    instance.featureComicListService = featureComicListService;
  }

  public static void injectGtmEventTracker(FreeFeatureListFragment instance,
      GtmEventTracker gtmEventTracker) {
    // Same direct write for the tracker field, which has the same visibility requirement.
    instance.gtmEventTracker = gtmEventTracker;
  }
}
