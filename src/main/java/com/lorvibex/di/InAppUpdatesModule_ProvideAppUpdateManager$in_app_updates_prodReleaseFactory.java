/*
 * Delegates to InAppUpdatesModule.INSTANCE through the static
 * provideAppUpdateManager$in_app_updates_prodRelease. Both get() and direct callers use that
 * method, so every path applies checkNotNullFromProvides to the manager. Instances come from the
 * constructor or from either create overload, and only the javax.inject overload wraps its
 * argument with Providers.asDaggerProvider.
 */
package com.lorvibex.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

/**
 * Supplies a com.google.android.play.core.appupdate.AppUpdateManager from the Context that appContextProvider yields, fetched again on every get()
 * call.
 */
public final class InAppUpdatesModule_ProvideAppUpdateManager$in_app_updates_prodReleaseFactory implements Provider<com.google.android.play.core.appupdate.AppUpdateManager> {
  private final Provider<Context> appContextProvider;

  public InAppUpdatesModule_ProvideAppUpdateManager$in_app_updates_prodReleaseFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static InAppUpdatesModule_ProvideAppUpdateManager$in_app_updates_prodReleaseFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    return new InAppUpdatesModule_ProvideAppUpdateManager$in_app_updates_prodReleaseFactory(Providers.asDaggerProvider(appContextProvider));
  }

  /**
   * Throws a NullPointerException if the module returns null and otherwise returns the module's
   * value as it is. Nothing is stored here, so each call yields whatever the module produces at
   * that moment.
   */
  public static com.google.android.play.core.appupdate.AppUpdateManager provideAppUpdateManager$in_app_updates_prodRelease(Context appContext) {
    com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = InAppUpdatesModule.INSTANCE.provideAppUpdateManager$in_app_updates_prodRelease(appContext);
    dagger.internal.Preconditions.checkNotNullFromProvides(appUpdateManager);
    return appUpdateManager;
  }

  public static InAppUpdatesModule_ProvideAppUpdateManager$in_app_updates_prodReleaseFactory create(
      Provider<Context> appContextProvider) {
    return new InAppUpdatesModule_ProvideAppUpdateManager$in_app_updates_prodReleaseFactory(appContextProvider);
  }

  @Override
  public com.google.android.play.core.appupdate.AppUpdateManager get() {
    // The context is resolved before the module runs. If appContextProvider.get() throws, no
    // manager is requested.
    return provideAppUpdateManager$in_app_updates_prodRelease(appContextProvider.get());
  }
}
