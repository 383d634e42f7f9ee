/*
 * Produces FirebaseDataSource objects that need the LorviBexApiV2 client and the app-preferences
 * repository. Either create overload, or the public constructor, records the two providers. get()
 * asks each for a value, API first, and forwards the pair to newInstance, which calls the
 * constructor, so no instance is reused between get() calls.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.domain.repository.AppPrefsRepository;

public final class FirebaseDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<LorviBexApiV2> apiProvider;

  /**
   * Typed against AppPrefsRepository from the domain package, so FirebaseDataSource receives
   * whichever implementation this provider yields.
   */
  private final dagger.internal.Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  public FirebaseDataSource_Factory(dagger.internal.Provider<LorviBexApiV2> apiProvider,
      dagger.internal.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  @Override
  public FirebaseDataSource get() {
    return newInstance(apiProvider.get(), appPrefsRepositoryProvider.get());
  }

  public static FirebaseDataSource_Factory create(javax.inject.Provider<LorviBexApiV2> apiProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    // Both arguments go through dagger.internal.Providers.asDaggerProvider here; the other overload keeps them as passed.
    return new FirebaseDataSource_Factory(dagger.internal.Providers.asDaggerProvider(apiProvider), dagger.internal.Providers.asDaggerProvider(appPrefsRepositoryProvider));
  }

  public static FirebaseDataSource_Factory create(dagger.internal.Provider<LorviBexApiV2> apiProvider,
      dagger.internal.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new FirebaseDataSource_Factory(apiProvider, appPrefsRepositoryProvider);
  }

  /**
   * Takes ready values rather than providers, so it bypasses the factory's stored providers
   * entirely.
   */
  public static FirebaseDataSource newInstance(LorviBexApiV2 api,
      AppPrefsRepository appPrefsRepository) {
    return new FirebaseDataSource(api, appPrefsRepository);
  }
}
