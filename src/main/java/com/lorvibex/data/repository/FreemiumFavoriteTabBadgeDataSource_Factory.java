/*
 * Builds FreemiumFavoriteTabBadgeDataSource objects for Dagger from a single DAO provider. Either
 * create overload or the constructor stores that provider. The get method then pulls a DAO from it
 * and hands it to newInstance, which calls the data source constructor.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.db.room.freemium.dao.FreemiumFavoriteTabBadgeDao;

/**
 * Implementing the raw Provider type draws raw and unchecked warnings, which this annotation
 * silences, and get still declares the concrete data source as its return type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumFavoriteTabBadgeDataSource_Factory implements dagger.internal.Provider {
  // Read once per get call, so any sharing of the DAO comes from this provider, not from this
  // factory.
  private final dagger.internal.Provider<FreemiumFavoriteTabBadgeDao> favoriteTabBadgeDaoProvider;

  public FreemiumFavoriteTabBadgeDataSource_Factory(
      dagger.internal.Provider<FreemiumFavoriteTabBadgeDao> favoriteTabBadgeDaoProvider) {
    this.favoriteTabBadgeDaoProvider = favoriteTabBadgeDaoProvider;
  }

  @Override
  public FreemiumFavoriteTabBadgeDataSource get() {
    return newInstance(favoriteTabBadgeDaoProvider.get());
  }

  public static FreemiumFavoriteTabBadgeDataSource_Factory create(
      javax.inject.Provider<FreemiumFavoriteTabBadgeDao> favoriteTabBadgeDaoProvider) {
    // Adapts the given provider before delegating
    return new FreemiumFavoriteTabBadgeDataSource_Factory(dagger.internal.Providers.asDaggerProvider(favoriteTabBadgeDaoProvider));
  }

  public static FreemiumFavoriteTabBadgeDataSource_Factory create(
      dagger.internal.Provider<FreemiumFavoriteTabBadgeDao> favoriteTabBadgeDaoProvider) {
    return new FreemiumFavoriteTabBadgeDataSource_Factory(favoriteTabBadgeDaoProvider);
  }

  // Static and free of providers, so a caller holding a DAO can build the data source directly;
  // get routes through here so both paths construct alike.
  public static FreemiumFavoriteTabBadgeDataSource newInstance(
      FreemiumFavoriteTabBadgeDao favoriteTabBadgeDao) {
    return new FreemiumFavoriteTabBadgeDataSource(favoriteTabBadgeDao);
  }
}
