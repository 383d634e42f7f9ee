/*
 * Fills the five injected fields of a GenreGeneralFragment from Dagger providers. injectMembers
 * takes one value from each provider and passes it to a static inject method, which writes it
 * straight into the matching fragment field, so those fields must be reachable from this package.
 * The static methods can also be called one at a time. Both create overloads return the same
 * injector type; the javax.inject overload wraps each provider with Providers.asDaggerProvider
 * first.
 */
package com.lorvibex.presentation.home.genrefeature;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.helper.LoginBonusStatusChangedHelper;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class GenreGeneralFragment_MembersInjector implements MembersInjector<GenreGeneralFragment> {
  /**
   * Supplies the ViewModelProvider.Factory that the fragment stores in its viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LoginBonusStatusChangedHelper> loginBonusStatusChangedHelperProvider;

  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public GenreGeneralFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginBonusStatusChangedHelper> loginBonusStatusChangedHelperProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginBonusStatusChangedHelperProvider = loginBonusStatusChangedHelperProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  public static MembersInjector<GenreGeneralFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginBonusStatusChangedHelper> loginBonusStatusChangedHelperProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new GenreGeneralFragment_MembersInjector(viewModelFactoryProvider, loginBonusStatusChangedHelperProvider, gtmScreenTrackerProvider, gtmEventTrackerProvider, crashlyticsServiceProvider);
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider, keeping the same parameter
   * order as the other overload.
   */
  public static MembersInjector<GenreGeneralFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<LoginBonusStatusChangedHelper> loginBonusStatusChangedHelperProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new GenreGeneralFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(loginBonusStatusChangedHelperProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  @Override
  public void injectMembers(GenreGeneralFragment instance) {
    // Fields are set in this order: view model factory, login bonus helper, screen tracker, event
    // tracker, crash reporting service. Every call fetches fresh values, so injecting the same
    // fragment twice asks each provider again and overwrites the fields. If a provider throws, the
    // fields set before it keep their new values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginBonusStatusChangedHelper(instance, loginBonusStatusChangedHelperProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    injectCrashlyticsService(instance, crashlyticsServiceProvider.get());
  }

  /**
   * A plain field assignment with no null check. A null argument is stored as is and replaces any
   * earlier value.
   */
  public static void injectCrashlyticsService(GenreGeneralFragment instance,
      CrashlyticsService crashlyticsService) {
    instance.crashlyticsService = crashlyticsService;
  }

  public static void injectGtmEventTracker(GenreGeneralFragment instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }

  public static void injectGtmScreenTracker(GenreGeneralFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectLoginBonusStatusChangedHelper(GenreGeneralFragment instance,
      LoginBonusStatusChangedHelper loginBonusStatusChangedHelper) {
    instance.loginBonusStatusChangedHelper = loginBonusStatusChangedHelper;
  }

  /**
   * Assigns the factory the fragment keeps in viewModelFactory. Like the other setters, it
   * overwrites the field without any check.
   */
  public static void injectViewModelFactory(GenreGeneralFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
