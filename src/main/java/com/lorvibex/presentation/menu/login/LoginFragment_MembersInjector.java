/*
 * Sets four fields of a LoginFragment: the ViewModelProvider.Factory, the GtmScreenTracker, the
 * GtmEventTracker and the CrashlyticsService. The constructor stores one Dagger provider per
 * field, and each field has its own static setter. injectMembers calls each provider's get() and
 * the matching setter in that fixed order. If a provider throws, the fields after it stay unset.
 * Code that already holds the values can call the static setters directly.
 */
package com.lorvibex.presentation.menu.login;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  /**
   * The parameter order matches both create overloads and the field order. Each provider has a
   * distinct type argument, so passing them in a different order would not compile.
   */
  public LoginFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider, gtmScreenTrackerProvider, gtmEventTrackerProvider, crashlyticsServiceProvider);
  }

  /**
   * Each javax.inject.Provider is wrapped with Providers.asDaggerProvider before reaching the same constructor. The argument order must
   * stay the same as the Provider overload.
   */
  public static MembersInjector<LoginFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new LoginFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  /**
   * Like the other three static setters, this assigns without a null check, and the field must be
   * visible from this package.
   */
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
    // Each provider is queried right before its setter runs, so providers are asked in this order
    // on every injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    injectCrashlyticsService(instance, crashlyticsServiceProvider.get());
  }
}
