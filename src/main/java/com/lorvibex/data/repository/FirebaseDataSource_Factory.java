package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.domain.repository.AppPrefsRepository;

/**
 * Each get() yields a new FirebaseDataSource; both providers are read again on every call.
 */
public final class FirebaseDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<LorviBexApiV2> apiProvider;

  private final Lb.d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  public FirebaseDataSource_Factory(Lb.d_2<LorviBexApiV2> apiProvider,
      Lb.d_2<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  @Override
  public FirebaseDataSource get() {
    // Arguments follow newInstance's order: the API provider is read first, then the prefs
    // repository provider.
    return newInstance(apiProvider.get(), appPrefsRepositoryProvider.get());
  }

  public static FirebaseDataSource_Factory create(cd.a_2<LorviBexApiV2> apiProvider,
      cd.a_2<AppPrefsRepository> appPrefsRepositoryProvider) {
    // Both arguments go through Lb.e_2.a here; the other overload keeps them as passed.
    return new FirebaseDataSource_Factory(Lb.e_2.a(apiProvider), Lb.e_2.a(appPrefsRepositoryProvider));
  }

  public static FirebaseDataSource_Factory create(Lb.d_2<LorviBexApiV2> apiProvider,
      Lb.d_2<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new FirebaseDataSource_Factory(apiProvider, appPrefsRepositoryProvider);
  }

  public static FirebaseDataSource newInstance(LorviBexApiV2 api,
      AppPrefsRepository appPrefsRepository) {
    return new FirebaseDataSource(api, appPrefsRepository);
  }
}
