/*
 * Copies four dependencies into StoreBookDetailActivity's fields. injectMembers asks each stored
 * provider for a value and passes it to a matching static setter that assigns the field directly.
 * The two create overloads build the same injector from either Dagger or javax.inject providers.
 * The setters can also be called alone with a ready value. Because the fields are assigned without
 * accessors, they must be reachable from this package.
 */
package com.lorvibex.presentation.store.detail;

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
public final class StoreBookDetailActivity_MembersInjector implements MembersInjector<StoreBookDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  // Feeds the activity's appUnderMaintenanceBroadcastHandler field with a
  // StoreBookDownloadErrorBroadcastHandler.
  private final Provider<StoreBookDownloadErrorBroadcastHandler> appUnderMaintenanceBroadcastHandlerProvider;
  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;
  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  // Stores the providers without calling them; no value is fetched until injectMembers runs.
  public StoreBookDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<StoreBookDownloadErrorBroadcastHandler> appUnderMaintenanceBroadcastHandlerProvider, Provider<GtmScreenTracker> gtmScreenTrackerProvider, Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUnderMaintenanceBroadcastHandlerProvider = appUnderMaintenanceBroadcastHandlerProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static MembersInjector<StoreBookDetailActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<StoreBookDownloadErrorBroadcastHandler> appUnderMaintenanceBroadcastHandlerProvider, Provider<GtmScreenTracker> gtmScreenTrackerProvider, Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new StoreBookDetailActivity_MembersInjector(viewModelFactoryProvider, appUnderMaintenanceBroadcastHandlerProvider, gtmScreenTrackerProvider, gtmEventTrackerProvider);
  }

  // Adapts each javax.inject.Provider with Providers.asDaggerProvider, keeping the argument order
  // of the other overload.
  public static MembersInjector<StoreBookDetailActivity> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<StoreBookDownloadErrorBroadcastHandler> appUnderMaintenanceBroadcastHandlerProvider, javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider, javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new StoreBookDetailActivity_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(appUnderMaintenanceBroadcastHandlerProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  @Override
  public void injectMembers(StoreBookDetailActivity instance) {
    // Each provider is asked for a value on every call, in field order. Injecting twice therefore
    // gets whatever each provider returns at that time. A provider that throws leaves every later
    // field unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUnderMaintenanceBroadcastHandler(instance, appUnderMaintenanceBroadcastHandlerProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  // Plain field assignment with no null check, so a null argument leaves the field null.
  public static void injectViewModelFactory(StoreBookDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppUnderMaintenanceBroadcastHandler(StoreBookDetailActivity instance, StoreBookDownloadErrorBroadcastHandler appUnderMaintenanceBroadcastHandler) {
    instance.appUnderMaintenanceBroadcastHandler = appUnderMaintenanceBroadcastHandler;
  }

  public static void injectGtmScreenTracker(StoreBookDetailActivity instance, GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectGtmEventTracker(StoreBookDetailActivity instance, GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
