/*
 * Sets four dependency fields on a BaseSearchResultFragment: a screen tracker, an event tracker, a
 * resource resolver and a ViewModel factory. The injector holds one Provider per field.
 * injectMembers takes one value from each provider and passes it to a matching static setter,
 * which assigns the fragment's field directly. The two create overloads build the same injector,
 * but one first wraps javax.inject providers with Providers.asDaggerProvider. Callers can also use
 * the static setters on their own to fill a single field.
 */
package com.lorvibex.presentation.searchresult;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.helper.ResourceResolver;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class BaseSearchResultFragment_MembersInjector implements MembersInjector<BaseSearchResultFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks for values anew; whether
   * they are shared depends on how each provider was bound.
   */
  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseSearchResultFragment_MembersInjector(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BaseSearchResultFragment instance) {
    // Fields are set in a fixed order: screen tracker, event tracker, resolver, then factory. If a
    // provider throws, the fields after it stay unset.
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    injectResourceResolver(instance, resourceResolverProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<BaseSearchResultFragment> create(
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
      javax.inject.Provider<ResourceResolver> resourceResolverProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Each javax.inject.Provider is wrapped because the constructor only accepts
    // dagger.internal.Provider.
    return new BaseSearchResultFragment_MembersInjector(Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(resourceResolverProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<BaseSearchResultFragment> create(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseSearchResultFragment_MembersInjector(gtmScreenTrackerProvider, gtmEventTrackerProvider, resourceResolverProvider, viewModelFactoryProvider);
  }

  public static void injectGtmScreenTracker(BaseSearchResultFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    // Writes the field directly, so the fragment's field must be visible from this package, not
    // private; a null argument is stored as null.
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectGtmEventTracker(BaseSearchResultFragment instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }

  public static void injectResourceResolver(BaseSearchResultFragment instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }

  public static void injectViewModelFactory(BaseSearchResultFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is the last field that injectMembers fills, after the resolver.
    instance.viewModelFactory = viewModelFactory;
  }
}
