/*
 * Fills a MedalRewardActivity's two injected fields from providers stored at construction. Each
 * injectMembers call takes one value from each provider and assigns it through the static setters.
 * Those setters write the activity's fields directly and can also be called on their own. The two
 * create methods accept either Dagger's own providers or javax.inject providers, adapting the
 * latter first.
 */
package com.lorvibex.activity;

import com.lorvibex.ads.tapjoy.OfferwallHelper;
import com.lorvibex.domain.repository.AppPrefsRepository;

public final class MedalRewardActivity_MembersInjector implements dagger.MembersInjector<MedalRewardActivity> {
  private final dagger.internal.Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final dagger.internal.Provider<OfferwallHelper.Factory> tapjoyOfferwallHelperFactoryProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public MedalRewardActivity_MembersInjector(dagger.internal.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      dagger.internal.Provider<OfferwallHelper.Factory> tapjoyOfferwallHelperFactoryProvider) {
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.tapjoyOfferwallHelperFactoryProvider = tapjoyOfferwallHelperFactoryProvider;
  }

  public static dagger.MembersInjector<MedalRewardActivity> create(
      dagger.internal.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      dagger.internal.Provider<OfferwallHelper.Factory> tapjoyOfferwallHelperFactoryProvider) {
    return new MedalRewardActivity_MembersInjector(appPrefsRepositoryProvider, tapjoyOfferwallHelperFactoryProvider);
  }

  /**
   * Overload for javax.inject.Provider providers; each is passed through dagger.internal.Providers.asDaggerProvider before construction.
   */
  public static dagger.MembersInjector<MedalRewardActivity> create(
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<OfferwallHelper.Factory> tapjoyOfferwallHelperFactoryProvider) {
    return new MedalRewardActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(appPrefsRepositoryProvider), dagger.internal.Providers.asDaggerProvider(tapjoyOfferwallHelperFactoryProvider));
  }

  @Override
  public void injectMembers(MedalRewardActivity instance) {
    // get() runs on every call, so whether the same instances are reused depends on each
    // provider's scope.
    injectAppPrefsRepository(instance, appPrefsRepositoryProvider.get());
    injectTapjoyOfferwallHelperFactory(instance, tapjoyOfferwallHelperFactoryProvider.get());
  }

  public static void injectAppPrefsRepository(MedalRewardActivity instance,
      AppPrefsRepository appPrefsRepository) {
    // Direct assignment works because the field is visible within this package; nothing is
    // checked, so a null argument is stored as given.
    instance.appPrefsRepository = appPrefsRepository;
  }

  public static void injectTapjoyOfferwallHelperFactory(MedalRewardActivity instance,
      OfferwallHelper.Factory tapjoyOfferwallHelperFactory) {
    instance.tapjoyOfferwallHelperFactory = tapjoyOfferwallHelperFactory;
  }
}
