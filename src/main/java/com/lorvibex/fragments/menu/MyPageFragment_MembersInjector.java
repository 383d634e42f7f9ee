package com.lorvibex.fragments.menu;

import Lb.e_2;

import Lb.d_2;

import androidx.lifecycle.ViewModelProvider;

import cd.a_2;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.UserService;
import com.lorvibex.helper.ABTestHelper;
import com.lorvibex.presentation.common.utils.NotificationSettingHelper;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import zb.b_2;

/**
 * Member injector for MyPageFragment. It holds one provider per injected field and copies a value
 * from each into the fragment when injectMembers runs.
 */
public final class MyPageFragment_MembersInjector implements b_2<MyPageFragment> {
  /**
   * The providers are only stored here. None is read until injectMembers, so building the injector
   * never creates a dependency.
   */
  private final d_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final d_2<GtmScreenTracker> gtmScreenTrackerProvider;

  private final d_2<UserService> userServiceProvider;

  private final d_2<SchedulerProvider> schedulerProvider;

  private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  private final d_2<NotificationSettingHelper> notificationSettingHelperProvider;

  private final d_2<CrashlyticsService> crashlyticsServiceProvider;

  private final d_2<GtmEventTracker> gtmEventTrackerProvider;

  private final d_2<ABTestHelper> abTestHelperProvider;

  /**
   * Each argument is kept as given. The nine element types all differ, so passing them in the
   * wrong position fails to compile.
   */
  public MyPageFragment_MembersInjector(
      d_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      d_2<GtmScreenTracker> gtmScreenTrackerProvider,
      d_2<UserService> userServiceProvider, d_2<SchedulerProvider> schedulerProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<NotificationSettingHelper> notificationSettingHelperProvider,
      d_2<CrashlyticsService> crashlyticsServiceProvider,
      d_2<GtmEventTracker> gtmEventTrackerProvider,
      d_2<ABTestHelper> abTestHelperProvider) {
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
   * Builds the injector from providers of the same kind the fields hold, passing them through in
   * constructor order.
   */
  public static b_2<MyPageFragment> create(
      d_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      d_2<GtmScreenTracker> gtmScreenTrackerProvider,
      d_2<UserService> userServiceProvider, d_2<SchedulerProvider> schedulerProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<NotificationSettingHelper> notificationSettingHelperProvider,
      d_2<CrashlyticsService> crashlyticsServiceProvider,
      d_2<GtmEventTracker> gtmEventTrackerProvider,
      d_2<ABTestHelper> abTestHelperProvider) {
    return new MyPageFragment_MembersInjector(viewModelFactoryProvider, gtmScreenTrackerProvider, userServiceProvider, schedulerProvider, appPrefsRepositoryProvider, notificationSettingHelperProvider, crashlyticsServiceProvider, gtmEventTrackerProvider, abTestHelperProvider);
  }

  // Wraps each given provider with e_2.a before creating the injector.
  public static b_2<MyPageFragment> create(
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<GtmScreenTracker> gtmScreenTrackerProvider,
      a_2<UserService> userServiceProvider, a_2<SchedulerProvider> schedulerProvider,
      a_2<AppPrefsRepository> appPrefsRepositoryProvider,
      a_2<NotificationSettingHelper> notificationSettingHelperProvider,
      a_2<CrashlyticsService> crashlyticsServiceProvider,
      a_2<GtmEventTracker> gtmEventTrackerProvider,
      a_2<ABTestHelper> abTestHelperProvider) {
    return new MyPageFragment_MembersInjector(e_2.a(viewModelFactoryProvider), e_2.a(gtmScreenTrackerProvider), e_2.a(userServiceProvider), e_2.a(schedulerProvider), e_2.a(appPrefsRepositoryProvider), e_2.a(notificationSettingHelperProvider), e_2.a(crashlyticsServiceProvider), e_2.a(gtmEventTrackerProvider), e_2.a(abTestHelperProvider));
  }

  /**
   * Every call reads each provider once and assigns its value, so injecting the same fragment
   * again overwrites all nine fields. Whether a provider hands back the same object each time is
   * up to that provider.
   */
  @Override
  public void injectMembers(MyPageFragment instance) {
    // Fields are filled one at a time in this order. If a get() throws, the fields before it stay
    // set and the rest keep their old values.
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
   * The static setters write the fields directly, so these fields must stay visible to this
   * package. A null argument is stored as is.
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
