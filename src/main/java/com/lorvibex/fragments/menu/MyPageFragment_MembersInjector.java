/*
 * Sets nine dependencies on an existing MyPageFragment through Dagger's MembersInjector contract.
 * A factory method stores one provider per dependency. injectMembers then asks each provider for a
 * value and writes it to the matching fragment field through a static helper. Values are fetched
 * on each injectMembers call, so whether two fragments share an instance depends on the provider.
 * Each helper can also be called on its own to set a single field.
 */
package com.lorvibex.fragments.menu;

import dagger.internal.Providers;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.UserService;
import com.lorvibex.helper.ABTestHelper;
import com.lorvibex.presentation.common.utils.NotificationSettingHelper;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;

public final class MyPageFragment_MembersInjector implements MembersInjector<MyPageFragment> {
  /**
   * There is one provider per injected field. All are final and set once in the constructor, so
   * the set of dependencies cannot change after creation.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<NotificationSettingHelper> notificationSettingHelperProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  private final Provider<ABTestHelper> abTestHelperProvider;

  /**
   * The constructor only stores the providers and does not resolve them, so no dependency is
   * created until injectMembers runs.
   */
  public MyPageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<UserService> userServiceProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<NotificationSettingHelper> notificationSettingHelperProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<ABTestHelper> abTestHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.userServiceProvider = userServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.notificationSettingHelperProvider = notificationSettingHelperProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.abTestHelperProvider = abTestHelperProvider;
  }

  /**
   * Accepts Dagger's own Provider type and stores the providers as given with no null check, so a
   * null provider fails only when injectMembers calls get on it.
   */
  public static MembersInjector<MyPageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<UserService> userServiceProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<NotificationSettingHelper> notificationSettingHelperProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<ABTestHelper> abTestHelperProvider) {
    return new MyPageFragment_MembersInjector(viewModelFactoryProvider, gtmScreenTrackerProvider, userServiceProvider, schedulerProvider, appPrefsRepositoryProvider, notificationSettingHelperProvider, crashlyticsServiceProvider, gtmEventTrackerProvider, abTestHelperProvider);
  }

  // Wraps each given provider with Providers.asDaggerProvider before creating the injector.
  public static MembersInjector<MyPageFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<UserService> userServiceProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<NotificationSettingHelper> notificationSettingHelperProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
      javax.inject.Provider<ABTestHelper> abTestHelperProvider) {
    // Apart from the adaptation, the injector it returns is built the same way as the one from the
    // other factory, with the providers in the same order.
    return new MyPageFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(notificationSettingHelperProvider), Providers.asDaggerProvider(crashlyticsServiceProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(abTestHelperProvider));
  }

  /**
   * Fetches and assigns each dependency in turn. If a provider's get throws, the fields before it
   * stay set and the later ones stay unset, which leaves the fragment partly injected. Calling
   * this again on the same fragment overwrites every field with fresh provider results.
   */
  @Override
  public void injectMembers(MyPageFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectAppPrefsRepository(instance, appPrefsRepositoryProvider.get());
    injectNotificationSettingHelper(instance, notificationSettingHelperProvider.get());
    injectCrashlyticsService(instance, crashlyticsServiceProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    injectAbTestHelper(instance, abTestHelperProvider.get());
  }

  /**
   * Each static inject method writes one field directly with no check, so passing null clears that
   * field. These methods rely on the MyPageFragment fields being reachable from this package.
   */
  public static void injectViewModelFactory(MyPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGtmScreenTracker(MyPageFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectUserService(MyPageFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectSchedulerProvider(MyPageFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectAppPrefsRepository(MyPageFragment instance,
      AppPrefsRepository appPrefsRepository) {
    instance.appPrefsRepository = appPrefsRepository;
  }

  public static void injectNotificationSettingHelper(MyPageFragment instance,
      NotificationSettingHelper notificationSettingHelper) {
    instance.notificationSettingHelper = notificationSettingHelper;
  }

  public static void injectCrashlyticsService(MyPageFragment instance,
      CrashlyticsService crashlyticsService) {
    instance.crashlyticsService = crashlyticsService;
  }

  public static void injectGtmEventTracker(MyPageFragment instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }

  public static void injectAbTestHelper(MyPageFragment instance, ABTestHelper abTestHelper) {
    instance.abTestHelper = abTestHelper;
  }
}
