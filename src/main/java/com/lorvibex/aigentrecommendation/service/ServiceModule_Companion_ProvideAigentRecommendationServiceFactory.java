/*
 * Supplies an AigentRecommendationService by passing four dependencies to
 * ServiceModule.Companion.provideAigentRecommendationService: the API as a Lazy, plus an app
 * CoroutineScope, a Helper and an AigentRecommendationStatusService.Factory resolved eagerly. The
 * Factory type is the interface that AigentRecommendationStatusService_Factory_Impl implements.
 * This factory keeps no instance between calls, and each get() asks the module again.
 */
package com.lorvibex.aigentrecommendation.service;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

import com.lorvibex.aigentrecommendation.api.AigentRecommendationApi;

import dagger.internal.Preconditions;

import dagger.Lazy;

public final class ServiceModule_Companion_ProvideAigentRecommendationServiceFactory implements Provider<AigentRecommendationService> {
  /**
   * This provider is read only through DoubleCheck.lazy, so the API is requested from it only when
   * the Lazy's get() is first called.
   */
  private final Provider<AigentRecommendationApi> apiProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<AigentRecommendationService.Helper> helperProvider;

  private final Provider<AigentRecommendationStatusService.Factory> factoryProvider;

  public ServiceModule_Companion_ProvideAigentRecommendationServiceFactory(
      Provider<AigentRecommendationApi> apiProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<AigentRecommendationService.Helper> helperProvider,
      Provider<AigentRecommendationStatusService.Factory> factoryProvider) {
    this.apiProvider = apiProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.helperProvider = helperProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AigentRecommendationService get() {
    // The scope, helper and factory are resolved before the module runs, in argument order, while
    // the API waits behind its Lazy.
    return provideAigentRecommendationService(DoubleCheck.lazy(apiProvider), appCoroutineScopeProvider.get(), helperProvider.get(), factoryProvider.get());
  }

  public static ServiceModule_Companion_ProvideAigentRecommendationServiceFactory create(
      javax.inject.Provider<AigentRecommendationApi> apiProvider,
      javax.inject.Provider<CoroutineScope> appCoroutineScopeProvider,
      javax.inject.Provider<AigentRecommendationService.Helper> helperProvider,
      javax.inject.Provider<AigentRecommendationStatusService.Factory> factoryProvider) {
    // This overload adapts javax.inject providers with Providers.asDaggerProvider, while the other
    // create overload takes its providers as they are.
    return new ServiceModule_Companion_ProvideAigentRecommendationServiceFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(appCoroutineScopeProvider), Providers.asDaggerProvider(helperProvider), Providers.asDaggerProvider(factoryProvider));
  }

  public static ServiceModule_Companion_ProvideAigentRecommendationServiceFactory create(
      Provider<AigentRecommendationApi> apiProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<AigentRecommendationService.Helper> helperProvider,
      Provider<AigentRecommendationStatusService.Factory> factoryProvider) {
    return new ServiceModule_Companion_ProvideAigentRecommendationServiceFactory(apiProvider, appCoroutineScopeProvider, helperProvider, factoryProvider);
  }

  public static AigentRecommendationService provideAigentRecommendationService(
      Lazy<AigentRecommendationApi> api, CoroutineScope appCoroutineScope,
      AigentRecommendationService.Helper helper,
      AigentRecommendationStatusService.Factory factory) {
    AigentRecommendationService service = ServiceModule.Companion.provideAigentRecommendationService(api, appCoroutineScope, helper, factory);
    // A null from the module becomes a NullPointerException here instead of reaching the places
    // where the service is injected.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
