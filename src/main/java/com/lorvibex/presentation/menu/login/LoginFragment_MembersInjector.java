package com.lorvibex.presentation.menu.login;

import Lb.d_2;
import Lb.e_2;

import androidx.lifecycle.ViewModelProvider;

import cd.a_2;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import zb.b_2;

/**
 * Sets four LoginFragment fields from their providers. Each field must stay visible in this
 * package, because the static inject methods assign them directly.
 */
public final class LoginFragment_MembersInjector implements b_2<LoginFragment> {
  private final d_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final d_2<GtmScreenTracker> gtmScreenTrackerProvider;

  private final d_2<GtmEventTracker> gtmEventTrackerProvider;

  private final d_2<CrashlyticsService> crashlyticsServiceProvider;

  public LoginFragment_MembersInjector(
      d_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      d_2<GtmScreenTracker> gtmScreenTrackerProvider,
      d_2<GtmEventTracker> gtmEventTrackerProvider,
      d_2<CrashlyticsService> crashlyticsServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  public static b_2<LoginFragment> create(
      d_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      d_2<GtmScreenTracker> gtmScreenTrackerProvider,
      d_2<GtmEventTracker> gtmEventTrackerProvider,
      d_2<CrashlyticsService> crashlyticsServiceProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider, gtmScreenTrackerProvider, gtmEventTrackerProvider, crashlyticsServiceProvider);
  }

  /**
   * Each a_2 is wrapped with e_2.a before reaching the same constructor. The argument order must
   * stay the same as the d_2 overload.
   */
  public static b_2<LoginFragment> create(
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<GtmScreenTracker> gtmScreenTrackerProvider,
      a_2<GtmEventTracker> gtmEventTrackerProvider,
      a_2<CrashlyticsService> crashlyticsServiceProvider) {
    return new LoginFragment_MembersInjector(e_2.a(viewModelFactoryProvider), e_2.a(gtmScreenTrackerProvider), e_2.a(gtmEventTrackerProvider), e_2.a(crashlyticsServiceProvider));
  }

  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGtmScreenTracker(LoginFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectGtmEventTracker(LoginFragment instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }

  public static void injectCrashlyticsService(LoginFragment instance,
      CrashlyticsService crashlyticsService) {
    instance.crashlyticsService = crashlyticsService;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Plain field assignments that do not depend on one another. Each provider is read once per
    // injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    injectCrashlyticsService(instance, crashlyticsServiceProvider.get());
  }
}
