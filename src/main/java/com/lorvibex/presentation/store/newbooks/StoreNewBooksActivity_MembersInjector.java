/*
 * Sets three fields on a StoreNewBooksActivity: appUnderMaintenanceBroadcastHandler,
 * gtmScreenTracker and gtmEventTracker. injectMembers takes one value from each provider in that
 * order and assigns it through the matching static setter. The setters write the fields directly,
 * so those fields must stay reachable from this package. The two create overloads build the same
 * injector, one from Dagger providers and one from javax.inject providers wrapped by
 * Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.store.newbooks;

import com.lorvibex.helper.StoreBookDownloadErrorBroadcastHandler;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreNewBooksActivity_MembersInjector implements MembersInjector<StoreNewBooksActivity> {
  // Supplies a StoreBookDownloadErrorBroadcastHandler, which ends up in the activity's
  // appUnderMaintenanceBroadcastHandler field.
  private final Provider<StoreBookDownloadErrorBroadcastHandler> appUnderMaintenanceBroadcastHandlerProvider;

  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public StoreNewBooksActivity_MembersInjector(
      Provider<StoreBookDownloadErrorBroadcastHandler> appUnderMaintenanceBroadcastHandlerProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.appUnderMaintenanceBroadcastHandlerProvider = appUnderMaintenanceBroadcastHandlerProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static MembersInjector<StoreNewBooksActivity> create(
      Provider<StoreBookDownloadErrorBroadcastHandler> appUnderMaintenanceBroadcastHandlerProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new StoreNewBooksActivity_MembersInjector(appUnderMaintenanceBroadcastHandlerProvider, gtmScreenTrackerProvider, gtmEventTrackerProvider);
  }

  public static MembersInjector<StoreNewBooksActivity> create(
      javax.inject.Provider<StoreBookDownloadErrorBroadcastHandler> appUnderMaintenanceBroadcastHandlerProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    // Every javax.inject provider is adapted before construction, so both overloads store Dagger
    // providers.
    return new StoreNewBooksActivity_MembersInjector(Providers.asDaggerProvider(appUnderMaintenanceBroadcastHandlerProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  @Override
  public void injectMembers(StoreNewBooksActivity instance) {
    // Each get() runs just before its field is assigned. If the handler provider throws, the
    // activity is left with neither tracker set; if the screen tracker provider throws, only the
    // handler is set.
    injectAppUnderMaintenanceBroadcastHandler(instance, appUnderMaintenanceBroadcastHandlerProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  public static void injectAppUnderMaintenanceBroadcastHandler(StoreNewBooksActivity instance,
      StoreBookDownloadErrorBroadcastHandler appUnderMaintenanceBroadcastHandler) {
    // The setter can be used alone to assign this one field from a value the caller already has,
    // bypassing the providers.
    instance.appUnderMaintenanceBroadcastHandler = appUnderMaintenanceBroadcastHandler;
  }

  public static void injectGtmScreenTracker(StoreNewBooksActivity instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectGtmEventTracker(StoreNewBooksActivity instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
