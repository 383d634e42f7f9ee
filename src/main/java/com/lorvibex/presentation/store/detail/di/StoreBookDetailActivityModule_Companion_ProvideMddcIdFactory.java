/*
 * Exposes the MddcId-qualified String binding as a Dagger Factory. It passes the Activity from its
 * provider into the static provideMddcId, which calls the detail activity module's companion and
 * refuses a null result.
 */
package com.lorvibex.presentation.store.detail.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the id that the companion reads from the activity; get() reads it again on each call.
 */
@ScopeMetadata
@QualifierMetadata("com.lorvibex.presentation.store.detail.di.MddcId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreBookDetailActivityModule_Companion_ProvideMddcIdFactory implements Factory<String> {
  // The only input; get() passes whatever Activity this returns straight to provideMddcId.
  private final Provider<Activity> activityProvider;

  public StoreBookDetailActivityModule_Companion_ProvideMddcIdFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideMddcId(activityProvider.get());
  }

  public static StoreBookDetailActivityModule_Companion_ProvideMddcIdFactory create(Provider<Activity> activityProvider) {
    return new StoreBookDetailActivityModule_Companion_ProvideMddcIdFactory(activityProvider);
  }

  // Lets callers holding a javax.inject.Provider reuse the other constructor path, via
  // Providers.asDaggerProvider.
  public static StoreBookDetailActivityModule_Companion_ProvideMddcIdFactory create(javax.inject.Provider<Activity> activityProvider) {
    return new StoreBookDetailActivityModule_Companion_ProvideMddcIdFactory(Providers.asDaggerProvider(activityProvider));
  }

  public static String provideMddcId(Activity activity) {
    // Throws a NullPointerException when the companion returns null, so an injected MddcId value
    // is never null.
    return Preconditions.checkNotNullFromProvides(StoreBookDetailActivityModule.Companion.provideMddcId(activity));
  }
}
