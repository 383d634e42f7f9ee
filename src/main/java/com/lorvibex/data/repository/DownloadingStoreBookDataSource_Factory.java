/*
 * Creates DownloadingStoreBookDataSource objects from an Android Context and a
 * DownloadingStoreBookDao. The factory keeps a provider for each and resolves them inside get(),
 * Context first. It then passes both to newInstance, which constructs the data source. The two
 * create overloads differ only in accepting javax.inject or dagger.internal providers; the
 * javax.inject one adapts each provider with Providers.asDaggerProvider.
 */
package com.lorvibex.data.repository;

import android.content.Context;

import com.lorvibex.data.db.room.purchasedstorebook.dao.DownloadingStoreBookDao;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DownloadingStoreBookDataSource_Factory implements Provider<DownloadingStoreBookDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadingStoreBookDao> downloadingStoreBookDaoProvider;

  /**
   * No Context or DAO is requested here; lookup waits until get().
   */
  public DownloadingStoreBookDataSource_Factory(Provider<Context> contextProvider,
      Provider<DownloadingStoreBookDao> downloadingStoreBookDaoProvider) {
    this.contextProvider = contextProvider;
    this.downloadingStoreBookDaoProvider = downloadingStoreBookDaoProvider;
  }

  @Override
  public DownloadingStoreBookDataSource get() {
    // Each call produces a new data source; which Context and DAO instances it receives is left to
    // the providers.
    return newInstance(contextProvider.get(), downloadingStoreBookDaoProvider.get());
  }

  // Wraps javax.inject providers before building the factory.
  public static DownloadingStoreBookDataSource_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DownloadingStoreBookDao> downloadingStoreBookDaoProvider) {
    return new DownloadingStoreBookDataSource_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(downloadingStoreBookDaoProvider));
  }

  public static DownloadingStoreBookDataSource_Factory create(Provider<Context> contextProvider,
      Provider<DownloadingStoreBookDao> downloadingStoreBookDaoProvider) {
    return new DownloadingStoreBookDataSource_Factory(contextProvider, downloadingStoreBookDaoProvider);
  }

  public static DownloadingStoreBookDataSource newInstance(Context context,
      DownloadingStoreBookDao downloadingStoreBookDao) {
    return new DownloadingStoreBookDataSource(context, downloadingStoreBookDao);
  }
}
