package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadComicsDao;
import com.lorvibex.data.helper.SchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumReadComicsDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<LorviBexApiV2> apiProvider;

  private final Lb.d_2<FreemiumReadComicsDao> readComicsDaoProvider;

  private final Lb.d_2<SchedulerProvider> schedulerProvider;

  // Providers are stored, not invoked, so construction succeeds before their targets can be built.
  public FreemiumReadComicsDataSource_Factory(Lb.d_2<LorviBexApiV2> apiProvider,
      Lb.d_2<FreemiumReadComicsDao> readComicsDaoProvider,
      Lb.d_2<SchedulerProvider> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.readComicsDaoProvider = readComicsDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  // Creates a new FreemiumReadComicsDataSource per call. The api, DAO and scheduler providers are
  // each asked once, in that order, and repeated calls share only what those providers themselves
  // reuse.
  @Override
  public FreemiumReadComicsDataSource get() {
    return newInstance(apiProvider.get(), readComicsDaoProvider.get(), schedulerProvider.get());
  }

  public static FreemiumReadComicsDataSource_Factory create(cd.a_2<LorviBexApiV2> apiProvider,
      cd.a_2<FreemiumReadComicsDao> readComicsDaoProvider,
      cd.a_2<SchedulerProvider> schedulerProvider) {
    // Adapts the given providers before delegating
    return new FreemiumReadComicsDataSource_Factory(Lb.e_2.a(apiProvider), Lb.e_2.a(readComicsDaoProvider), Lb.e_2.a(schedulerProvider));
  }

  public static FreemiumReadComicsDataSource_Factory create(Lb.d_2<LorviBexApiV2> apiProvider,
      Lb.d_2<FreemiumReadComicsDao> readComicsDaoProvider,
      Lb.d_2<SchedulerProvider> schedulerProvider) {
    return new FreemiumReadComicsDataSource_Factory(apiProvider, readComicsDaoProvider, schedulerProvider);
  }

  public static FreemiumReadComicsDataSource newInstance(LorviBexApiV2 api,
      FreemiumReadComicsDao readComicsDao, SchedulerProvider schedulerProvider) {
    return new FreemiumReadComicsDataSource(api, readComicsDao, schedulerProvider);
  }
}
