/*
 * Dagger factory for StoreBookDownloadErrorBroadcastHandler, combining an Activity with the
 * frozen-user error event bus. Both dependencies come from providers kept in fields and are
 * resolved only inside get, which constructs a new handler on each call.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.app.Activity;

import com.lorvibex.domain.helper.FrozenUserErrorEventBus;

public final class StoreBookDownloadErrorBroadcastHandler_Factory implements Provider {
  private final Provider<Activity> activityProvider;

  private final Provider<FrozenUserErrorEventBus> frozenUserErrorEventBusProvider;

  public StoreBookDownloadErrorBroadcastHandler_Factory(Provider<Activity> activityProvider,
      Provider<FrozenUserErrorEventBus> frozenUserErrorEventBusProvider) {
    this.activityProvider = activityProvider;
    this.frozenUserErrorEventBusProvider = frozenUserErrorEventBusProvider;
  }

  public static StoreBookDownloadErrorBroadcastHandler_Factory create(
      javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<FrozenUserErrorEventBus> frozenUserErrorEventBusProvider) {
    // Converts both javax.inject providers with Providers.asDaggerProvider, keeping argument
    // order: activity first, event bus second.
    return new StoreBookDownloadErrorBroadcastHandler_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(frozenUserErrorEventBusProvider));
  }

  public static StoreBookDownloadErrorBroadcastHandler_Factory create(
      Provider<Activity> activityProvider,
      Provider<FrozenUserErrorEventBus> frozenUserErrorEventBusProvider) {
    return new StoreBookDownloadErrorBroadcastHandler_Factory(activityProvider, frozenUserErrorEventBusProvider);
  }

  /**
   * Builds a handler straight from the two values, skipping provider lookup.
   */
  public static StoreBookDownloadErrorBroadcastHandler newInstance(Activity activity,
      FrozenUserErrorEventBus frozenUserErrorEventBus) {
    return new StoreBookDownloadErrorBroadcastHandler(activity, frozenUserErrorEventBus);
  }

  @Override
  public StoreBookDownloadErrorBroadcastHandler get() {
    // The Activity is obtained before the event bus; if either provider throws, no handler is
    // constructed.
    return newInstance(activityProvider.get(), frozenUserErrorEventBusProvider.get());
  }
}
