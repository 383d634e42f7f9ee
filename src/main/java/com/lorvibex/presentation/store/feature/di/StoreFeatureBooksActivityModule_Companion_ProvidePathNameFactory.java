/*
 * Supplies a String to the dependency graph. Each get() asks the Activity provider for the current
 * activity and passes it to StoreFeatureBooksActivityModule.Companion.providePathName. The two
 * create overloads accept either a Dagger or a javax.inject provider, and the javax one is adapted
 * with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.store.feature.di;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreFeatureBooksActivityModule_Companion_ProvidePathNameFactory implements Provider<String> {
  private final Provider<Activity> activityProvider;

  public StoreFeatureBooksActivityModule_Companion_ProvidePathNameFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return providePathName(activityProvider.get());
  }

  public static StoreFeatureBooksActivityModule_Companion_ProvidePathNameFactory create(
      Provider<Activity> activityProvider) {
    return new StoreFeatureBooksActivityModule_Companion_ProvidePathNameFactory(activityProvider);
  }

  public static StoreFeatureBooksActivityModule_Companion_ProvidePathNameFactory create(
      javax.inject.Provider<Activity> activityProvider) {
    return new StoreFeatureBooksActivityModule_Companion_ProvidePathNameFactory(Providers.asDaggerProvider(activityProvider));
  }

  public static String providePathName(Activity activity) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of this
    // factory never receive a null path name.
    return Preconditions.checkNotNullFromProvides(StoreFeatureBooksActivityModule.Companion.providePathName(activity));
  }
}
