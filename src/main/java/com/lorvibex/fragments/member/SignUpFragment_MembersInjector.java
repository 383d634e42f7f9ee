/*
 * Dagger members injector for SignUpFragment that holds four providers. injectMembers draws one
 * value from each and writes it into the fragment's matching field in a fixed order:
 * GtmScreenTracker, ViewModelProvider.Factory, CrashlyticsService, then LorviBexApi. The static
 * inject methods let generated components set one field at a time. The two create overloads accept
 * either Dagger or javax.inject providers and convert the latter with Providers.asDaggerProvider.
 */
package com.lorvibex.fragments.member;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.data.api.LorviBexApi;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  /**
   * The four providers are stored unchanged and only read in injectMembers, so constructing the
   * injector does not create any dependency.
   */
  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<LorviBexApi> lorviBexApiProvider;

  public SignUpFragment_MembersInjector(Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<LorviBexApi> lorviBexApiProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.lorviBexApiProvider = lorviBexApiProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<LorviBexApi> lorviBexApiProvider) {
    return new SignUpFragment_MembersInjector(gtmScreenTrackerProvider, viewModelFactoryProvider, crashlyticsServiceProvider, lorviBexApiProvider);
  }

  public static MembersInjector<SignUpFragment> create(
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
      javax.inject.Provider<LorviBexApi> lorviBexApiProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider before
    // reaching the main constructor.
    return new SignUpFragment_MembersInjector(Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(crashlyticsServiceProvider), Providers.asDaggerProvider(lorviBexApiProvider));
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Each get() runs right before its field is set. If a provider throws, the fields before it
    // are already assigned and the ones after it stay unset.
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrashlyticsService(instance, crashlyticsServiceProvider.get());
    injectLorviBexApi(instance, lorviBexApiProvider.get());
  }

  /**
   * A plain field write with no null check, so whatever the provider returned is stored as is.
   */
  public static void injectGtmScreenTracker(SignUpFragment instance, GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectViewModelFactory(SignUpFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCrashlyticsService(SignUpFragment instance,
      CrashlyticsService crashlyticsService) {
    instance.crashlyticsService = crashlyticsService;
  }

  public static void injectLorviBexApi(SignUpFragment instance, LorviBexApi lorviBexApi) {
    instance.lorviBexApi = lorviBexApi;
  }
}
