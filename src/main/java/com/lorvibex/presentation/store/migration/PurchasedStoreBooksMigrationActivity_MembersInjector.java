/*
 * Injects the migration activity's view model factory and CrashlyticsService. injectMembers reads
 * one value from each provider, factory first, and assigns it through the matching static setter.
 * The create overloads take Dagger or javax.inject providers and build the same injector.
 */
package com.lorvibex.presentation.store.migration;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.domain.service.CrashlyticsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchasedStoreBooksMigrationActivity_MembersInjector implements MembersInjector<PurchasedStoreBooksMigrationActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Queried only inside injectMembers, after the view model factory has been set.
  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public PurchasedStoreBooksMigrationActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  public static MembersInjector<PurchasedStoreBooksMigrationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new PurchasedStoreBooksMigrationActivity_MembersInjector(viewModelFactoryProvider, crashlyticsServiceProvider);
  }

  public static MembersInjector<PurchasedStoreBooksMigrationActivity> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider, in the same argument
    // order as the constructor.
    return new PurchasedStoreBooksMigrationActivity_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  @Override
  public void injectMembers(PurchasedStoreBooksMigrationActivity instance) {
    // If the factory provider throws, crashlyticsService is never set. Each call fetches again and
    // overwrites both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrashlyticsService(instance, crashlyticsServiceProvider.get());
  }

  public static void injectViewModelFactory(PurchasedStoreBooksMigrationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Like injectViewModelFactory, writes the field directly with no null check, and can be called
  // without an injector instance.
  public static void injectCrashlyticsService(PurchasedStoreBooksMigrationActivity instance,
      CrashlyticsService crashlyticsService) {
    instance.crashlyticsService = crashlyticsService;
  }
}
