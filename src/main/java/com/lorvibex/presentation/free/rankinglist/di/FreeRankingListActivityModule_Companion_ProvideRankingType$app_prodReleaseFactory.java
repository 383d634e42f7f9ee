/*
 * Supplies a RankingType for injection by taking the current Activity from its provider and
 * passing it to the companion's provideRankingType$app_prodRelease, which decides the value.
 * Preconditions.checkNotNullFromProvides rejects a null result, so a bad value fails at injection
 * rather than later. Each get call repeats the work and nothing is cached.
 */
package com.lorvibex.presentation.free.rankinglist.di;

import android.app.Activity;

import com.lorvibex.domain.value.RankingType;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FreeRankingListActivityModule_Companion_ProvideRankingType$app_prodReleaseFactory implements Provider<RankingType> {
  private final Provider<Activity> activityProvider;

  public FreeRankingListActivityModule_Companion_ProvideRankingType$app_prodReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RankingType get() {
    return provideRankingType$app_prodRelease(activityProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider to get the dagger.internal type
   * the constructor needs; the next overload takes that type as is.
   */
  public static FreeRankingListActivityModule_Companion_ProvideRankingType$app_prodReleaseFactory create(
      javax.inject.Provider<Activity> activityProvider) {
    return new FreeRankingListActivityModule_Companion_ProvideRankingType$app_prodReleaseFactory(Providers.asDaggerProvider(activityProvider));
  }

  public static FreeRankingListActivityModule_Companion_ProvideRankingType$app_prodReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new FreeRankingListActivityModule_Companion_ProvideRankingType$app_prodReleaseFactory(activityProvider);
  }

  public static RankingType provideRankingType$app_prodRelease(Activity activity) {
    return Preconditions.checkNotNullFromProvides(FreeRankingListActivityModule.Companion.provideRankingType$app_prodRelease(activity));
  }
}
