/*
 * Fills four fields of a StoreBookListActivity from Dagger providers: a ViewModel factory, two
 * analytics trackers and a broadcast handler. injectMembers takes one value per provider on each
 * call and hands it to a static helper that writes the field directly, so those fields must be
 * visible within this package. Two create overloads accept either Dagger's own Provider or
 * javax.inject.Provider, adapting the latter with Providers.asDaggerProvider before building the
 * injector.
 */
package com.lorvibex.presentation.store.booklist;

import androidx.lifecycle.ViewModelProvider;
import com.lorvibex.helper.StoreBookDownloadErrorBroadcastHandler;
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
public final class StoreBookListActivity_MembersInjector implements MembersInjector<StoreBookListActivity> {
  // Each field keeps a provider, not a value, so every injection calls get() again and any scoping
  // is up to the provider.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;
  private final Provider<GtmEventTracker> gtmEventTrackerProvider;
  // Supplies the StoreBookDownloadErrorBroadcastHandler stored in the activity's
  // appUnderMaintenanceBroadcastHandler field.
  private final Provider<StoreBookDownloadErrorBroadcastHandler> appUnderMaintenanceBroadcastHandlerProvider;

  // Providers are stored as given with no null checks; a null one fails only when injectMembers
  // calls get() on it.
  public StoreBookListActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GtmScreenTracker> gtmScreenTrackerProvider, Provider<GtmEventTracker> gtmEventTrackerProvider, Provider<StoreBookDownloadErrorBroadcastHandler> appUnderMaintenanceBroadcastHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.appUnderMaintenanceBroadcastHandlerProvider = appUnderMaintenanceBroadcastHandlerProvider;
  }

  // Same as the constructor, for callers that already hold Dagger providers.
  public static MembersInjector<StoreBookListActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GtmScreenTracker> gtmScreenTrackerProvider, Provider<GtmEventTracker> gtmEventTrackerProvider, Provider<StoreBookDownloadErrorBroadcastHandler> appUnderMaintenanceBroadcastHandlerProvider) {
    return new StoreBookListActivity_MembersInjector(viewModelFactoryProvider, gtmScreenTrackerProvider, gtmEventTrackerProvider, appUnderMaintenanceBroadcastHandlerProvider);
  }

  // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the injector handles
  // a single provider type.
  public static MembersInjector<StoreBookListActivity> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider, javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider, javax.inject.Provider<StoreBookDownloadErrorBroadcastHandler> appUnderMaintenanceBroadcastHandlerProvider) {
    return new StoreBookListActivity_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(appUnderMaintenanceBroadcastHandlerProvider));
  }

  @Override
  public void injectMembers(StoreBookListActivity instance) {
    // Fields are set in a fixed order: view model factory, screen tracker, event tracker, then the
    // handler; an exception from any get() leaves the later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    injectAppUnderMaintenanceBroadcastHandler(instance, appUnderMaintenanceBroadcastHandlerProvider.get());
  }

  // Static setters let a single field be assigned without an injector; they store the value as
  // given, null included.
  public static void injectViewModelFactory(StoreBookListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGtmScreenTracker(StoreBookListActivity instance, GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectGtmEventTracker(StoreBookListActivity instance, GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }

  public static void injectAppUnderMaintenanceBroadcastHandler(StoreBookListActivity instance, StoreBookDownloadErrorBroadcastHandler appUnderMaintenanceBroadcastHandler) {
    instance.appUnderMaintenanceBroadcastHandler = appUnderMaintenanceBroadcastHandler;
  }
}
