/*
 * Injects four fields into a StoreTopFragment: a screen tracker, a ViewModel factory, a resource
 * resolver and an event tracker. Each value comes from its own provider and is read once per
 * injectMembers call. The static inject methods write straight to the fragment's fields, so those
 * fields cannot be private. The create overloads accept either Dagger or javax.inject providers
 * and adapt the javax.inject ones.
 */
package com.lorvibex.presentation.store.top;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.helper.ResourceResolver;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;

public final class StoreTopFragment_MembersInjector implements MembersInjector<StoreTopFragment> {
  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public StoreTopFragment_MembersInjector(Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static MembersInjector<StoreTopFragment> create(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new StoreTopFragment_MembersInjector(gtmScreenTrackerProvider, viewModelFactoryProvider, resourceResolverProvider, gtmEventTrackerProvider);
  }

  /**
   * Each javax.inject provider is wrapped separately with Providers.asDaggerProvider, so all four
   * end up as Dagger providers.
   */
  public static MembersInjector<StoreTopFragment> create(
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<ResourceResolver> resourceResolverProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new StoreTopFragment_MembersInjector(Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(resourceResolverProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  /**
   * Fields are set in a fixed order, from the screen tracker to the event tracker. Every
   * provider's get() runs on each call, so injecting twice assigns the fields again with whatever
   * the providers return then.
   */
  public void injectMembers(StoreTopFragment instance) {
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectResourceResolver(instance, resourceResolverProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  /**
   * Each field has its own static setter, so a single field can be assigned without building the
   * whole injector.
   */
  public static void injectGtmScreenTracker(StoreTopFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectViewModelFactory(StoreTopFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The assignment is direct, so a null factory from the provider is stored without complaint.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectResourceResolver(StoreTopFragment instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }

  public static void injectGtmEventTracker(StoreTopFragment instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
