/*
 * Adapts the book list activity module companion's book title id binding to Dagger's Factory.
 * get() takes the current Activity from its provider and routes it through the static
 * provideBookTitleId, which calls the companion and rejects a null result.
 */
package com.lorvibex.presentation.store.booklist.di;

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
@QualifierMetadata("com.lorvibex.presentation.store.booklist.di.BookTitleId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreBookListActivityModule_Companion_ProvideBookTitleIdFactory implements Factory<String> {
  // Supplies the Activity that is handed to the companion. It is asked for a value on every get(),
  // not once at construction.
  private final Provider<Activity> activityProvider;

  public StoreBookListActivityModule_Companion_ProvideBookTitleIdFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideBookTitleId(activityProvider.get());
  }

  public static StoreBookListActivityModule_Companion_ProvideBookTitleIdFactory create(Provider<Activity> activityProvider) {
    return new StoreBookListActivityModule_Companion_ProvideBookTitleIdFactory(activityProvider);
  }

  // Wraps a javax.inject.Provider with Providers.asDaggerProvider, so both kinds of provider end
  // in the same constructor.
  public static StoreBookListActivityModule_Companion_ProvideBookTitleIdFactory create(javax.inject.Provider<Activity> activityProvider) {
    return new StoreBookListActivityModule_Companion_ProvideBookTitleIdFactory(Providers.asDaggerProvider(activityProvider));
  }

  public static String provideBookTitleId(Activity activity) {
    // A null id from the companion fails here with a NullPointerException, so it never reaches the
    // code that injects it.
    return Preconditions.checkNotNullFromProvides(StoreBookListActivityModule.Companion.provideBookTitleId(activity));
  }
}
