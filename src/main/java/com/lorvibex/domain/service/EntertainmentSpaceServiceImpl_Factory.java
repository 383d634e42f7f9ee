/*
 * Dagger factory that builds EntertainmentSpaceServiceImpl from five providers: current date,
 * entertainment space data source, date formatter, crash reporting service and coroutine job
 * executor. get draws one value from each provider in constructor order and passes them to
 * newInstance, which calls the constructor. The factory keeps no instance of its own and builds a
 * new service on every get, even though its ScopeMetadata names javax.inject.Singleton. Two create
 * overloads accept either Dagger or javax.inject providers and end in the same constructor.
 */
package com.lorvibex.domain.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.lorvibex.data.library.AppDateFormatterProviderImpl;
import com.lorvibex.data.repository.EntertainmentSpaceDataSource;
import com.lorvibex.domain.helper.CoroutineJobExecutor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EntertainmentSpaceServiceImpl_Factory implements Factory<EntertainmentSpaceServiceImpl> {
  /**
   * Providers are held instead of values, so dependencies are resolved only when get runs.
   */
  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<EntertainmentSpaceDataSource> entertainmentSpaceRepositoryProvider;

  private final Provider<AppDateFormatterProviderImpl> appDateFormatterProvider;

  private final Provider<com.lorvibex.service.CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<CoroutineJobExecutor> coroutineJobExecutorProvider;

  public EntertainmentSpaceServiceImpl_Factory(Provider<CurrentDateProvider> currentDateProvider,
      Provider<EntertainmentSpaceDataSource> entertainmentSpaceRepositoryProvider,
      Provider<AppDateFormatterProviderImpl> appDateFormatterProvider,
      Provider<com.lorvibex.service.CrashlyticsService> crashlyticsServiceProvider,
      Provider<CoroutineJobExecutor> coroutineJobExecutorProvider) {
    this.currentDateProvider = currentDateProvider;
    this.entertainmentSpaceRepositoryProvider = entertainmentSpaceRepositoryProvider;
    this.appDateFormatterProvider = appDateFormatterProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.coroutineJobExecutorProvider = coroutineJobExecutorProvider;
  }

  @Override
  public EntertainmentSpaceServiceImpl get() {
    // Calls each provider's get exactly once per call, in the same order as the newInstance
    // parameters.
    return newInstance(currentDateProvider.get(), entertainmentSpaceRepositoryProvider.get(), appDateFormatterProvider.get(), crashlyticsServiceProvider.get(), coroutineJobExecutorProvider.get());
  }

  public static EntertainmentSpaceServiceImpl_Factory create(
      javax.inject.Provider<CurrentDateProvider> currentDateProvider,
      javax.inject.Provider<EntertainmentSpaceDataSource> entertainmentSpaceRepositoryProvider,
      javax.inject.Provider<AppDateFormatterProviderImpl> appDateFormatterProvider,
      javax.inject.Provider<com.lorvibex.service.CrashlyticsService> crashlyticsServiceProvider,
      javax.inject.Provider<CoroutineJobExecutor> coroutineJobExecutorProvider) {
    // javax.inject overload: each provider is wrapped by Providers.asDaggerProvider before it
    // reaches the constructor, so get behaves the same for both overloads.
    return new EntertainmentSpaceServiceImpl_Factory(Providers.asDaggerProvider(currentDateProvider), Providers.asDaggerProvider(entertainmentSpaceRepositoryProvider), Providers.asDaggerProvider(appDateFormatterProvider), Providers.asDaggerProvider(crashlyticsServiceProvider), Providers.asDaggerProvider(coroutineJobExecutorProvider));
  }

  public static EntertainmentSpaceServiceImpl_Factory create(
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<EntertainmentSpaceDataSource> entertainmentSpaceRepositoryProvider,
      Provider<AppDateFormatterProviderImpl> appDateFormatterProvider,
      Provider<com.lorvibex.service.CrashlyticsService> crashlyticsServiceProvider,
      Provider<CoroutineJobExecutor> coroutineJobExecutorProvider) {
    // Dagger-provider overload; the providers are stored unchanged.
    return new EntertainmentSpaceServiceImpl_Factory(currentDateProvider, entertainmentSpaceRepositoryProvider, appDateFormatterProvider, crashlyticsServiceProvider, coroutineJobExecutorProvider);
  }

  public static EntertainmentSpaceServiceImpl newInstance(CurrentDateProvider currentDateProvider,
      EntertainmentSpaceDataSource entertainmentSpaceRepository,
      AppDateFormatterProviderImpl appDateFormatterProvider,
      com.lorvibex.service.CrashlyticsService crashlyticsService,
      CoroutineJobExecutor coroutineJobExecutor) {
    // Static so generated components can construct the service from values they already hold,
    // without creating a factory instance.
    return new EntertainmentSpaceServiceImpl(currentDateProvider, entertainmentSpaceRepository, appDateFormatterProvider, crashlyticsService, coroutineJobExecutor);
  }
}
