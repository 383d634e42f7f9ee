/*
 * Assembles AppLogDataSource objects from an Android Context, a LorviBexApi and a
 * CrashlyticsService, each reached through its own provider. Construction only stores the three
 * providers. Every get() resolves them in the order context, api, crashlytics and passes the
 * results to newInstance. Because newInstance is static, code that already holds the three
 * services can build a data source without a factory.
 */
package com.lorvibex.data.repository;

import android.content.Context;

import com.lorvibex.data.api.LorviBexApi;
import com.lorvibex.domain.service.CrashlyticsService;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppLogDataSource_Factory implements Provider<AppLogDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<LorviBexApi> apiProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public AppLogDataSource_Factory(Provider<Context> contextProvider,
      Provider<LorviBexApi> apiProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public AppLogDataSource get() {
    // Because the factory stores providers, whether repeated calls share one Context or service is
    // decided by those providers, but the data source itself is new each time.
    return newInstance(contextProvider.get(), apiProvider.get(), crashlyticsServiceProvider.get());
  }

  // Wraps javax.inject providers before building the factory.
  public static AppLogDataSource_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LorviBexApi> apiProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new AppLogDataSource_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(apiProvider),
        Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  public static AppLogDataSource_Factory create(Provider<Context> contextProvider,
      Provider<LorviBexApi> apiProvider, Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new AppLogDataSource_Factory(contextProvider, apiProvider, crashlyticsServiceProvider);
  }

  public static AppLogDataSource newInstance(Context context, LorviBexApi api,
      CrashlyticsService crashlyticsService) {
    return new AppLogDataSource(context, api, crashlyticsService);
  }
}
