package com.lorvibex.di;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import cd.a_2;

/**
 * Supplies a u8.b_2 from the Context that appContextProvider yields, fetched again on every get()
 * call.
 */
public final class InAppUpdatesModule_ProvideAppUpdateManager$in_app_updates_prodReleaseFactory implements d_2<u8.b_2> {
  private final d_2<Context> appContextProvider;

  public InAppUpdatesModule_ProvideAppUpdateManager$in_app_updates_prodReleaseFactory(
      d_2<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static InAppUpdatesModule_ProvideAppUpdateManager$in_app_updates_prodReleaseFactory create(
      a_2<Context> appContextProvider) {
    return new InAppUpdatesModule_ProvideAppUpdateManager$in_app_updates_prodReleaseFactory(e_2.a(appContextProvider));
  }

  public static u8.b_2 provideAppUpdateManager$in_app_updates_prodRelease(Context appContext) {
    // The method name, including the $in_app_updates_prodRelease suffix, must match
    // InAppUpdatesModule's method exactly, because it is called by that name on the module's
    // INSTANCE.
    u8.b_2 appUpdateManager = InAppUpdatesModule.INSTANCE.provideAppUpdateManager$in_app_updates_prodRelease(appContext);
    K4.a_2.d(appUpdateManager);
    return appUpdateManager;
  }

  public static InAppUpdatesModule_ProvideAppUpdateManager$in_app_updates_prodReleaseFactory create(
      d_2<Context> appContextProvider) {
    return new InAppUpdatesModule_ProvideAppUpdateManager$in_app_updates_prodReleaseFactory(appContextProvider);
  }

  @Override
  public u8.b_2 get() {
    return provideAppUpdateManager$in_app_updates_prodRelease(appContextProvider.get());
  }
}
