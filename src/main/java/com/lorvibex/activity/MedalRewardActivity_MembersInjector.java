package com.lorvibex.activity;

import com.lorvibex.ads.tapjoy.OfferwallHelper;
import com.lorvibex.domain.repository.AppPrefsRepository;

/**
 * Assigns AppPrefsRepository and OfferwallHelper.Factory into package-visible fields of
 * MedalRewardActivity.
 */
public final class MedalRewardActivity_MembersInjector implements zb.b_2<MedalRewardActivity> {
  private final Lb.d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Lb.d_2<OfferwallHelper.Factory> tapjoyOfferwallHelperFactoryProvider;

  /**
   * Holds the providers; nothing is resolved until injectMembers.
   */
  public MedalRewardActivity_MembersInjector(Lb.d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      Lb.d_2<OfferwallHelper.Factory> tapjoyOfferwallHelperFactoryProvider) {
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.tapjoyOfferwallHelperFactoryProvider = tapjoyOfferwallHelperFactoryProvider;
  }

  public static zb.b_2<MedalRewardActivity> create(
      Lb.d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      Lb.d_2<OfferwallHelper.Factory> tapjoyOfferwallHelperFactoryProvider) {
    return new MedalRewardActivity_MembersInjector(appPrefsRepositoryProvider, tapjoyOfferwallHelperFactoryProvider);
  }

  /**
   * Overload for cd.a_2 providers; each is passed through Lb.e_2.a before construction.
   */
  public static zb.b_2<MedalRewardActivity> create(
      cd.a_2<AppPrefsRepository> appPrefsRepositoryProvider,
      cd.a_2<OfferwallHelper.Factory> tapjoyOfferwallHelperFactoryProvider) {
    return new MedalRewardActivity_MembersInjector(Lb.e_2.a(appPrefsRepositoryProvider), Lb.e_2.a(tapjoyOfferwallHelperFactoryProvider));
  }

  @Override
  public void injectMembers(MedalRewardActivity instance) {
    // Fields are assigned in this order, one get() per provider per call.
    injectAppPrefsRepository(instance, appPrefsRepositoryProvider.get());
    injectTapjoyOfferwallHelperFactory(instance, tapjoyOfferwallHelperFactoryProvider.get());
  }

  /**
   * Static so a single field can be set without building the injector.
   */
  public static void injectAppPrefsRepository(MedalRewardActivity instance,
      AppPrefsRepository appPrefsRepository) {
    instance.appPrefsRepository = appPrefsRepository;
  }

  public static void injectTapjoyOfferwallHelperFactory(MedalRewardActivity instance,
      OfferwallHelper.Factory tapjoyOfferwallHelperFactory) {
    instance.tapjoyOfferwallHelperFactory = tapjoyOfferwallHelperFactory;
  }
}
