/*
 * Dagger members injector that fills the rewardedAdController and gtmEventTracker fields of an
 * existing DailyBonusActivity. injectMembers pulls one value from each stored provider and passes
 * it to the matching static setter. Each setter assigns the field directly, so those fields must
 * stay visible to this package.
 */
package com.lorvibex.presentation.dailybonus;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.presentation.freemium.common.RewardedAdController;
import com.lorvibex.utils.analytics.GtmEventTracker;

public final class DailyBonusActivity_MembersInjector implements MembersInjector<DailyBonusActivity> {
  private final Provider<RewardedAdController> rewardedAdControllerProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public DailyBonusActivity_MembersInjector(
      Provider<RewardedAdController> rewardedAdControllerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.rewardedAdControllerProvider = rewardedAdControllerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, while the overload further down
   * takes Dagger providers unchanged.
   */
  public static MembersInjector<DailyBonusActivity> create(
      javax.inject.Provider<RewardedAdController> rewardedAdControllerProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new DailyBonusActivity_MembersInjector(Providers.asDaggerProvider(rewardedAdControllerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  /**
   * Asks each provider again on every call, ad controller first and tracker second, so calling it
   * twice replaces both fields.
   */
  @Override
  public void injectMembers(DailyBonusActivity instance) {
    injectRewardedAdController(instance, rewardedAdControllerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  public static MembersInjector<DailyBonusActivity> create(
      Provider<RewardedAdController> rewardedAdControllerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new DailyBonusActivity_MembersInjector(rewardedAdControllerProvider, gtmEventTrackerProvider);
  }

  /**
   * Static, so the field can be set without any provider, for example with an instance already
   * built.
   */
  public static void injectRewardedAdController(DailyBonusActivity instance,
      RewardedAdController rewardedAdController) {
    instance.rewardedAdController = rewardedAdController;
  }

  public static void injectGtmEventTracker(DailyBonusActivity instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
