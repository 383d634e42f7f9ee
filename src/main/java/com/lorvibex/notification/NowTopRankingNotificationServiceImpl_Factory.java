package com.lorvibex.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import com.lorvibex.domain.repository.NewUserNotificationRepository;

/**
 * Builds NowTopRankingNotificationServiceImpl from a context and a NewUserNotificationRepository.
 * get() returns a new instance on every call.
 */
public final class NowTopRankingNotificationServiceImpl_Factory implements d_2<NowTopRankingNotificationServiceImpl> {
  private final d_2<Context> applicationContextProvider;

  private final d_2<NewUserNotificationRepository> newUserNotificationRepositoryProvider;

  public NowTopRankingNotificationServiceImpl_Factory(d_2<Context> applicationContextProvider,
      d_2<NewUserNotificationRepository> newUserNotificationRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.newUserNotificationRepositoryProvider = newUserNotificationRepositoryProvider;
  }

  @Override
  public NowTopRankingNotificationServiceImpl get() {
    // Both providers are read on every call, context first, and the order must match the
    // constructor.
    return newInstance(applicationContextProvider.get(), newUserNotificationRepositoryProvider.get());
  }

  public static NowTopRankingNotificationServiceImpl_Factory create(
      cd.a_2<Context> applicationContextProvider,
      cd.a_2<NewUserNotificationRepository> newUserNotificationRepositoryProvider) {
    // Both cd.a_2 inputs go through e_2.a. The d_2 overload stores them as given.
    return new NowTopRankingNotificationServiceImpl_Factory(e_2.a(applicationContextProvider), e_2.a(newUserNotificationRepositoryProvider));
  }

  public static NowTopRankingNotificationServiceImpl_Factory create(
      d_2<Context> applicationContextProvider,
      d_2<NewUserNotificationRepository> newUserNotificationRepositoryProvider) {
    return new NowTopRankingNotificationServiceImpl_Factory(applicationContextProvider, newUserNotificationRepositoryProvider);
  }

  public static NowTopRankingNotificationServiceImpl newInstance(Context applicationContext,
      NewUserNotificationRepository newUserNotificationRepository) {
    return new NowTopRankingNotificationServiceImpl(applicationContext, newUserNotificationRepository);
  }
}
