/*
 * Supplies the book title String for Dagger injection. get() takes the current Activity from its
 * provider and asks the companion module's provideBookTitle for the title. The result goes through
 * checkNotNullFromProvides, so a null from the module fails during injection instead of reaching
 * the consumer.
 */
package com.lorvibex.presentation.store.search.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.app.Activity;

public final class StoreSearchResultKeywordCandidateActivityModule_Companion_ProvideBookTitleFactory implements Provider<String> {
  private final Provider<Activity> activityProvider;

  public StoreSearchResultKeywordCandidateActivityModule_Companion_ProvideBookTitleFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // Each call resolves the activity again and recomputes the title.
    return provideBookTitle(activityProvider.get());
  }

  public static StoreSearchResultKeywordCandidateActivityModule_Companion_ProvideBookTitleFactory create(
      Provider<Activity> activityProvider) {
    return new StoreSearchResultKeywordCandidateActivityModule_Companion_ProvideBookTitleFactory(activityProvider);
  }

  /**
   * This javax.inject overload converts the provider with Providers.asDaggerProvider before
   * construction.
   */
  public static StoreSearchResultKeywordCandidateActivityModule_Companion_ProvideBookTitleFactory create(
      javax.inject.Provider<Activity> activityProvider) {
    return new StoreSearchResultKeywordCandidateActivityModule_Companion_ProvideBookTitleFactory(Providers.asDaggerProvider(activityProvider));
  }

  public static String provideBookTitle(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if provideBookTitle returns null, so
    // this binding never hands out null.
    return Preconditions.checkNotNullFromProvides(StoreSearchResultKeywordCandidateActivityModule.Companion.provideBookTitle(activity));
  }
}
