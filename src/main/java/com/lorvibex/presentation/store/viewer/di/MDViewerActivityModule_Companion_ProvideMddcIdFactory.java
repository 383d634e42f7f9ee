/*
 * Produces the MddcId-qualified String by passing the current Activity to
 * MDViewerActivityModule.Companion.provideMddcId. get() resolves the activity from its provider on
 * each call and delegates to the static provideMddcId. This factory's output is what
 * MDViewerViewModel_Factory receives through its mddcIdProvider.
 */
package com.lorvibex.presentation.store.viewer.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the provider in the companion of MDViewerActivityModule: the activity's mddc id.
 */
@ScopeMetadata
@QualifierMetadata("com.lorvibex.presentation.store.viewer.di.MddcId")
@DaggerGenerated
public final class MDViewerActivityModule_Companion_ProvideMddcIdFactory implements Factory<String> {
  private final Provider<Activity> activityProvider;

  public MDViewerActivityModule_Companion_ProvideMddcIdFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideMddcId(activityProvider.get());
  }

  public static MDViewerActivityModule_Companion_ProvideMddcIdFactory create(
      Provider<Activity> activityProvider) {
    return new MDViewerActivityModule_Companion_ProvideMddcIdFactory(activityProvider);
  }

  public static MDViewerActivityModule_Companion_ProvideMddcIdFactory create(
      javax.inject.Provider<Activity> activityProvider) {
    return new MDViewerActivityModule_Companion_ProvideMddcIdFactory(Providers.asDaggerProvider(activityProvider));
  }

  public static String provideMddcId(Activity activity) {
    // checkNotNullFromProvides throws if the companion returns null, so a missing id fails at
    // injection time instead of reaching the view model.
    return Preconditions.checkNotNullFromProvides(MDViewerActivityModule.Companion.provideMddcId(activity));
  }
}
