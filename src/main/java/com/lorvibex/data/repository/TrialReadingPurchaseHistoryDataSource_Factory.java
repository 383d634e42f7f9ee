/*
 * Builds TrialReadingPurchaseHistoryDataSource objects for Dagger around a
 * TrialReadingPurchaseHistoryDao taken from the db.room DAO package.
 */
package com.lorvibex.data.repository;

import static dagger.internal.Providers.asDaggerProvider;

import com.lorvibex.data.db.room.trialreading.dao.TrialReadingPurchaseHistoryDao;
import dagger.internal.Provider;

public final class TrialReadingPurchaseHistoryDataSource_Factory implements Provider<TrialReadingPurchaseHistoryDataSource> {
  private final Provider<TrialReadingPurchaseHistoryDao> daoProvider;

  public TrialReadingPurchaseHistoryDataSource_Factory(
      Provider<TrialReadingPurchaseHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TrialReadingPurchaseHistoryDataSource get() {
    // Each call asks the provider for the DAO and constructs a new data source through
    // newInstance, so no instance is shared between calls.
    return newInstance(daoProvider.get());
  }

  public static TrialReadingPurchaseHistoryDataSource_Factory create(
      javax.inject.Provider<TrialReadingPurchaseHistoryDao> daoProvider) {
    // asDaggerProvider turns a javax.inject provider into the dagger type the constructor stores.
    return new TrialReadingPurchaseHistoryDataSource_Factory(asDaggerProvider(daoProvider));
  }

  public static TrialReadingPurchaseHistoryDataSource_Factory create(
      Provider<TrialReadingPurchaseHistoryDao> daoProvider) {
    return new TrialReadingPurchaseHistoryDataSource_Factory(daoProvider);
  }

  /**
   * Builds the data source directly, skipping the provider.
   */
  public static TrialReadingPurchaseHistoryDataSource newInstance(
      TrialReadingPurchaseHistoryDao dao) {
    return new TrialReadingPurchaseHistoryDataSource(dao);
  }
}
