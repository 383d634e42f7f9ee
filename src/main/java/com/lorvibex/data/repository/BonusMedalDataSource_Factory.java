/*
 * Turns four providers into BonusMedalDataSource objects: two LorviBex V2 APIs, a BonusMedalDao
 * and a SchedulerProvider. Control runs from get() through the providers to the static
 * newInstance, which holds this file's only constructor call. The argument order is staticApiV2,
 * apiV2, dao, scheduler. get(), both create overloads and newInstance all keep that order, so a
 * change to the data source's constructor has to be carried through each of them.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.BonusMedalDao;
import com.lorvibex.data.helper.SchedulerProvider;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Provider for BonusMedalDataSource, combining LorviBexStaticApiV2, LorviBexApiV2, a
 * BonusMedalDao and a SchedulerProvider. Nothing is cached, so each get() creates a new data
 * source.
 */
public final class BonusMedalDataSource_Factory implements Provider<BonusMedalDataSource> {
  private final Provider<LorviBexStaticApiV2> staticApiV2Provider;

  private final Provider<LorviBexApiV2> apiV2Provider;

  private final Provider<BonusMedalDao> bonusMedalDaoProvider;

  /**
   * Named like the other provider fields, but it is a provider of SchedulerProvider, so calling
   * get() on it returns a SchedulerProvider rather than a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only stores the providers; no API, DAO or scheduler is requested until get().
   */
  public BonusMedalDataSource_Factory(Provider<LorviBexStaticApiV2> staticApiV2Provider,
      Provider<LorviBexApiV2> apiV2Provider, Provider<BonusMedalDao> bonusMedalDaoProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.staticApiV2Provider = staticApiV2Provider;
    this.apiV2Provider = apiV2Provider;
    this.bonusMedalDaoProvider = bonusMedalDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BonusMedalDataSource get() {
    // Providers are asked left to right; an exception from any of them ends the call before a data
    // source is built.
    return newInstance(staticApiV2Provider.get(), apiV2Provider.get(), bonusMedalDaoProvider.get(), schedulerProvider.get());
  }

  // Wraps javax.inject providers before building the factory.
  public static BonusMedalDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> staticApiV2Provider,
      javax.inject.Provider<LorviBexApiV2> apiV2Provider,
      javax.inject.Provider<BonusMedalDao> bonusMedalDaoProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    return new BonusMedalDataSource_Factory(Providers.asDaggerProvider(staticApiV2Provider),
        Providers.asDaggerProvider(apiV2Provider), Providers.asDaggerProvider(bonusMedalDaoProvider),
        Providers.asDaggerProvider(schedulerProvider));
  }

  /**
   * Stores the dagger.internal providers unchanged.
   */
  public static BonusMedalDataSource_Factory create(
      Provider<LorviBexStaticApiV2> staticApiV2Provider, Provider<LorviBexApiV2> apiV2Provider,
      Provider<BonusMedalDao> bonusMedalDaoProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new BonusMedalDataSource_Factory(staticApiV2Provider, apiV2Provider, bonusMedalDaoProvider, schedulerProvider);
  }

  public static BonusMedalDataSource newInstance(LorviBexStaticApiV2 staticApiV2,
      LorviBexApiV2 apiV2, BonusMedalDao bonusMedalDao, SchedulerProvider schedulerProvider) {
    return new BonusMedalDataSource(staticApiV2, apiV2, bonusMedalDao, schedulerProvider);
  }
}
