/*
 * Fills StoreBookDetailFragment's screen tracker, event tracker, resource resolver and view model
 * factory fields. injectMembers pulls one value from each stored provider and hands it to the
 * static setter for that field. The create overloads accept either Dagger or javax.inject
 * providers. The setters can be used alone when a value is already at hand.
 */
package com.lorvibex.presentation.store.detail;

import androidx.lifecycle.ViewModelProvider;
import com.lorvibex.helper.ResourceResolver;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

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
public final class StoreBookDetailFragment_MembersInjector implements MembersInjector<StoreBookDetailFragment> {
  // One provider per injected field, kept for the injector's lifetime and queried on each
  // injectMembers call.
  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;
  private final Provider<GtmEventTracker> gtmEventTrackerProvider;
  private final Provider<ResourceResolver> resourceResolverProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Keeps the providers unread; values are fetched only during injectMembers.
  public StoreBookDetailFragment_MembersInjector(Provider<GtmScreenTracker> gtmScreenTrackerProvider, Provider<GtmEventTracker> gtmEventTrackerProvider, Provider<ResourceResolver> resourceResolverProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreBookDetailFragment> create(Provider<GtmScreenTracker> gtmScreenTrackerProvider, Provider<GtmEventTracker> gtmEventTrackerProvider, Provider<ResourceResolver> resourceResolverProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StoreBookDetailFragment_MembersInjector(gtmScreenTrackerProvider, gtmEventTrackerProvider, resourceResolverProvider, viewModelFactoryProvider);
  }

  // Each javax.inject.Provider is adapted with Providers.asDaggerProvider before reaching the
  // constructor.
  public static MembersInjector<StoreBookDetailFragment> create(javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider, javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider, javax.inject.Provider<ResourceResolver> resourceResolverProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StoreBookDetailFragment_MembersInjector(Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(resourceResolverProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(StoreBookDetailFragment instance) {
    // The order is trackers, then resolver, then view model factory. If a provider throws, the
    // fields after it stay as they were. Repeated calls fetch from the providers again and
    // overwrite the fields.
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    injectResourceResolver(instance, resourceResolverProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectGtmScreenTracker(StoreBookDetailFragment instance, GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectGtmEventTracker(StoreBookDetailFragment instance, GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }

  // Assigns the field directly, so it must be visible from this package; a null is stored as
  // given.
  public static void injectResourceResolver(StoreBookDetailFragment instance, ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }

  public static void injectViewModelFactory(StoreBookDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
