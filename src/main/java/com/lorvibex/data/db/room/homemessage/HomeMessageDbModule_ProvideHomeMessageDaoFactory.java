/*
 * Builds a HomeMessageDao on request. get() takes an AppDatabase from the stored provider and
 * hands it to the static provideHomeMessageDao, which asks the HomeMessageDbModule singleton for
 * the DAO and throws rather than return null. The two create overloads differ only in the provider
 * type they accept.
 */
package com.lorvibex.data.db.room.homemessage;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.homemessage.dao.HomeMessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeMessageDbModule_ProvideHomeMessageDaoFactory implements Factory<HomeMessageDao> {
  // This is read again on every get(), because the factory keeps no DAO of its own.
  private final Provider<AppDatabase> databaseProvider;

  public HomeMessageDbModule_ProvideHomeMessageDaoFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HomeMessageDao get() {
    return provideHomeMessageDao(databaseProvider.get());
  }

  public static HomeMessageDbModule_ProvideHomeMessageDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new HomeMessageDbModule_ProvideHomeMessageDaoFactory(databaseProvider);
  }

  public static HomeMessageDbModule_ProvideHomeMessageDaoFactory create(
      javax.inject.Provider<AppDatabase> databaseProvider) {
    // A javax.inject.Provider is wrapped by Providers.asDaggerProvider, so both overloads end up
    // with the same field type.
    return new HomeMessageDbModule_ProvideHomeMessageDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static HomeMessageDao provideHomeMessageDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(HomeMessageDbModule.INSTANCE.provideHomeMessageDao(database));
  }
}
