/*
 * Produces FreemiumReadComicsDataSource objects wired to the LorviBexApiV2 client, the read-comics
 * DAO and a SchedulerProvider. Providers enter through the constructor or a create overload, get
 * resolves them on each call, and newInstance performs the actual construction.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadComicsDao;
import com.lorvibex.data.helper.SchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumReadComicsDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<LorviBexApiV2> apiProvider;

  private final dagger.internal.Provider<FreemiumReadComicsDao> readComicsDaoProvider;

  // Despite its name, this field is a Dagger provider that yields a SchedulerProvider; get must
  // call get() on it to obtain the scheduler object itself.
  private final dagger.internal.Provider<SchedulerProvider> schedulerProvider;

  public FreemiumReadComicsDataSource_Factory(dagger.internal.Provider<LorviBexApiV2> apiProvider,
      dagger.internal.Provider<FreemiumReadComicsDao> readComicsDaoProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.readComicsDaoProvider = readComicsDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FreemiumReadComicsDataSource get() {
    // Resolves API, DAO and scheduler in that order and returns a new data source every call; a
    // failure in an earlier lookup skips the later ones.
    return newInstance(apiProvider.get(), readComicsDaoProvider.get(), schedulerProvider.get());
  }

  public static FreemiumReadComicsDataSource_Factory create(javax.inject.Provider<LorviBexApiV2> apiProvider,
      javax.inject.Provider<FreemiumReadComicsDao> readComicsDaoProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    // Adapts the given providers before delegating
    return new FreemiumReadComicsDataSource_Factory(dagger.internal.Providers.asDaggerProvider(apiProvider), dagger.internal.Providers.asDaggerProvider(readComicsDaoProvider), dagger.internal.Providers.asDaggerProvider(schedulerProvider));
  }

  public static FreemiumReadComicsDataSource_Factory create(dagger.internal.Provider<LorviBexApiV2> apiProvider,
      dagger.internal.Provider<FreemiumReadComicsDao> readComicsDaoProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvider) {
    return new FreemiumReadComicsDataSource_Factory(apiProvider, readComicsDaoProvider, schedulerProvider);
  }

  // Here schedulerProvider is the SchedulerProvider object itself, not a Dagger provider, and it
  // is handed straight to the constructor as the third argument.
  public static FreemiumReadComicsDataSource newInstance(LorviBexApiV2 api,
      FreemiumReadComicsDao readComicsDao, SchedulerProvider schedulerProvider) {
    return new FreemiumReadComicsDataSource(api, readComicsDao, schedulerProvider);
  }
}
