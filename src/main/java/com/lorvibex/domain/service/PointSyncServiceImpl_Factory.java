package com.lorvibex.domain.service;

import Lb.d_2;
import Lb.e_2;

import Ud.H_2;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.UserPointRepository;
import com.lorvibex.userproperty.UserPropertyManager;

import cd.a_2;

/**
 * Builds PointSyncServiceImpl from five held d_2 sources. Nothing is cached here, so every get()
 * returns a new service instance.
 */
public final class PointSyncServiceImpl_Factory implements d_2<PointSyncServiceImpl> {
  private final d_2<H_2> appCoroutineScopeProvider;

  private final d_2<UserPointRepository> pointRepositoryProvider;

  private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  private final d_2<CurrentDateProvider> currentDateProvider;

  private final d_2<UserPropertyManager> userPropertyManagerProvider;

  /**
   * Only stores the sources and calls none of them, so no dependency is built until get() runs.
   */
  public PointSyncServiceImpl_Factory(d_2<H_2> appCoroutineScopeProvider,
      d_2<UserPointRepository> pointRepositoryProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<CurrentDateProvider> currentDateProvider,
      d_2<UserPropertyManager> userPropertyManagerProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
    this.userPropertyManagerProvider = userPropertyManagerProvider;
  }

  /**
   * Overload for a_2 inputs. Each is passed through e_2.a before storing, so the factory only ever
   * holds d_2 values.
   */
  public static PointSyncServiceImpl_Factory create(
      a_2<H_2> appCoroutineScopeProvider,
      a_2<UserPointRepository> pointRepositoryProvider,
      a_2<AppPrefsRepository> appPrefsRepositoryProvider,
      a_2<CurrentDateProvider> currentDateProvider,
      a_2<UserPropertyManager> userPropertyManagerProvider) {
    return new PointSyncServiceImpl_Factory(e_2.a(appCoroutineScopeProvider), e_2.a(pointRepositoryProvider), e_2.a(appPrefsRepositoryProvider), e_2.a(currentDateProvider), e_2.a(userPropertyManagerProvider));
  }

  /**
   * Overload for inputs that are already d_2. They are stored unchanged.
   */
  public static PointSyncServiceImpl_Factory create(
      d_2<H_2> appCoroutineScopeProvider,
      d_2<UserPointRepository> pointRepositoryProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<CurrentDateProvider> currentDateProvider,
      d_2<UserPropertyManager> userPropertyManagerProvider) {
    return new PointSyncServiceImpl_Factory(appCoroutineScopeProvider, pointRepositoryProvider, appPrefsRepositoryProvider, currentDateProvider, userPropertyManagerProvider);
  }

  /**
   * Builds the service from already-resolved values. The argument order must follow the
   * PointSyncServiceImpl constructor.
   */
  public static PointSyncServiceImpl newInstance(H_2 appCoroutineScope,
      UserPointRepository pointRepository, AppPrefsRepository appPrefsRepository,
      CurrentDateProvider currentDateProvider, UserPropertyManager userPropertyManager) {
    return new PointSyncServiceImpl(appCoroutineScope, pointRepository, appPrefsRepository, currentDateProvider, userPropertyManager);
  }

  @Override
  public PointSyncServiceImpl get() {
    return newInstance(appCoroutineScopeProvider.get(), pointRepositoryProvider.get(), appPrefsRepositoryProvider.get(), currentDateProvider.get(), userPropertyManagerProvider.get());
  }
}
