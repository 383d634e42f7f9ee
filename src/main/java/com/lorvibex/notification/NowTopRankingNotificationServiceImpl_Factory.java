/*
 * Provider of NowTopRankingNotificationServiceImpl, which needs an application Context and a
 * NewUserNotificationRepository. Both dependencies sit behind providers that are queried only
 * inside get. The constructor, both create overloads and newInstance all take them in the same
 * order as the service constructor, Context first.
 */
package com.lorvibex.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.lorvibex.domain.repository.NewUserNotificationRepository;

public final class NowTopRankingNotificationServiceImpl_Factory implements Provider<NowTopRankingNotificationServiceImpl> {
  private final Provider<Context> applicationContextProvider;

  /**
   * Final like the Context provider, and likewise set only in the constructor.
   */
  private final Provider<NewUserNotificationRepository> newUserNotificationRepositoryProvider;

  public NowTopRankingNotificationServiceImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<NewUserNotificationRepository> newUserNotificationRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.newUserNotificationRepositoryProvider = newUserNotificationRepositoryProvider;
  }

  @Override
  public NowTopRankingNotificationServiceImpl get() {
    // The Context provider is asked first, then the repository provider; if the first throws, the
    // repository is never requested. No instance is kept, so every call returns a new service.
    return newInstance(applicationContextProvider.get(), newUserNotificationRepositoryProvider.get());
  }

  public static NowTopRankingNotificationServiceImpl_Factory create(
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<NewUserNotificationRepository> newUserNotificationRepositoryProvider) {
    // Both javax.inject.Provider inputs go through Providers.asDaggerProvider. The Provider overload stores them as given.
    return new NowTopRankingNotificationServiceImpl_Factory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(newUserNotificationRepositoryProvider));
  }

  public static NowTopRankingNotificationServiceImpl_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<NewUserNotificationRepository> newUserNotificationRepositoryProvider) {
    return new NowTopRankingNotificationServiceImpl_Factory(applicationContextProvider, newUserNotificationRepositoryProvider);
  }

  public static NowTopRankingNotificationServiceImpl newInstance(Context applicationContext,
      NewUserNotificationRepository newUserNotificationRepository) {
    // Constructs the service from already resolved values, with no provider involved.
    return new NowTopRankingNotificationServiceImpl(applicationContext, newUserNotificationRepository);
  }
}
