/*
 * Builds AnnouncementDataSource objects for Dagger from a LorviBexApi and a LorviBexStaticApi. The
 * factory holds providers rather than the services themselves, so nothing is resolved until get()
 * runs. At that point both providers are asked in turn and newInstance calls the constructor. The
 * two create overloads differ only in whether the providers arrive as javax.inject or
 * dagger.internal types.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApi;
import com.lorvibex.data.api.LorviBexStaticApi;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnnouncementDataSource_Factory implements Provider<AnnouncementDataSource> {
  private final Provider<LorviBexApi> apiProvider;

  private final Provider<LorviBexStaticApi> staticApiProvider;

  public AnnouncementDataSource_Factory(Provider<LorviBexApi> apiProvider,
      Provider<LorviBexStaticApi> staticApiProvider) {
    this.apiProvider = apiProvider;
    this.staticApiProvider = staticApiProvider;
  }

  @Override
  public AnnouncementDataSource get() {
    // The providers are queried left to right, api first, and each call yields a fresh data
    // source.
    return newInstance(apiProvider.get(), staticApiProvider.get());
  }

  // Wraps javax.inject providers before building the factory.
  public static AnnouncementDataSource_Factory create(
      javax.inject.Provider<LorviBexApi> apiProvider,
      javax.inject.Provider<LorviBexStaticApi> staticApiProvider) {
    return new AnnouncementDataSource_Factory(Providers.asDaggerProvider(apiProvider),
        Providers.asDaggerProvider(staticApiProvider));
  }

  public static AnnouncementDataSource_Factory create(Provider<LorviBexApi> apiProvider,
      Provider<LorviBexStaticApi> staticApiProvider) {
    return new AnnouncementDataSource_Factory(apiProvider, staticApiProvider);
  }

  public static AnnouncementDataSource newInstance(LorviBexApi api,
      LorviBexStaticApi staticApi) {
    return new AnnouncementDataSource(api, staticApi);
  }
}
