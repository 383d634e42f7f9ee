package com.lorvibex.data.repository;

import com.lorvibex.data.db.room.freemium.dao.FreemiumFavoriteTabBadgeDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumFavoriteTabBadgeDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<FreemiumFavoriteTabBadgeDao> favoriteTabBadgeDaoProvider;

  public FreemiumFavoriteTabBadgeDataSource_Factory(
      Lb.d_2<FreemiumFavoriteTabBadgeDao> favoriteTabBadgeDaoProvider) {
    this.favoriteTabBadgeDaoProvider = favoriteTabBadgeDaoProvider;
  }

  // Builds a new data source on every call and asks the provider for the DAO each time, so this
  // factory caches nothing.
  @Override
  public FreemiumFavoriteTabBadgeDataSource get() {
    return newInstance(favoriteTabBadgeDaoProvider.get());
  }

  public static FreemiumFavoriteTabBadgeDataSource_Factory create(
      cd.a_2<FreemiumFavoriteTabBadgeDao> favoriteTabBadgeDaoProvider) {
    // Adapts the given provider before delegating
    return new FreemiumFavoriteTabBadgeDataSource_Factory(Lb.e_2.a(favoriteTabBadgeDaoProvider));
  }

  public static FreemiumFavoriteTabBadgeDataSource_Factory create(
      Lb.d_2<FreemiumFavoriteTabBadgeDao> favoriteTabBadgeDaoProvider) {
    return new FreemiumFavoriteTabBadgeDataSource_Factory(favoriteTabBadgeDaoProvider);
  }

  public static FreemiumFavoriteTabBadgeDataSource newInstance(
      FreemiumFavoriteTabBadgeDao favoriteTabBadgeDao) {
    return new FreemiumFavoriteTabBadgeDataSource(favoriteTabBadgeDao);
  }
}
