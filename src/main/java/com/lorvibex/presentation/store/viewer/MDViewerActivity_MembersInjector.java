/*
 * Writes resolved values straight into MDViewerActivity's viewModelFactory and crashlyticsService
 * fields. The two create overloads accept either Dagger or javax.inject providers; the second
 * converts its providers with Providers.asDaggerProvider. injectMembers pulls one value from each
 * provider per call and hands it to the static setters, which generated component code can also
 * call directly with values it already holds.
 */
package com.lorvibex.presentation.store.viewer;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.domain.service.CrashlyticsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for MDViewerActivity: its view model factory and its Crashlytics service.
 */
@DaggerGenerated
@QualifierMetadata
public final class MDViewerActivity_MembersInjector implements MembersInjector<MDViewerActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public MDViewerActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  public static MembersInjector<MDViewerActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new MDViewerActivity_MembersInjector(viewModelFactoryProvider, crashlyticsServiceProvider);
  }

  public static MembersInjector<MDViewerActivity> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new MDViewerActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(viewModelFactoryProvider),
        dagger.internal.Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  @Override
  public void injectMembers(MDViewerActivity instance) {
    // Each call asks the providers again, so whether the activity gets a shared or fresh factory
    // and service depends on how those bindings are scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrashlyticsService(instance, crashlyticsServiceProvider.get());
  }

  public static void injectViewModelFactory(MDViewerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The value is assigned to the field directly from another class, so the field in
    // MDViewerActivity cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCrashlyticsService(MDViewerActivity instance,
      CrashlyticsService crashlyticsService) {
    instance.crashlyticsService = crashlyticsService;
  }
}
