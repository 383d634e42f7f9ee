/*
 * Supplies PointSyncServiceImpl objects on demand. The constructor or either create overload
 * stores five dependency sources, and each get() pulls one value from every source and hands them
 * to newInstance, which calls the service constructor. The fields are final and set once, so a
 * factory never changes its sources after construction. The only order needed is constructing the
 * factory before calling get().
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.UserPointRepository;
import com.lorvibex.userproperty.UserPropertyManager;

/**
 * Builds PointSyncServiceImpl from five held Provider sources. Nothing is cached here, so every get()
 * returns a new service instance.
 */
public final class PointSyncServiceImpl_Factory implements Provider<PointSyncServiceImpl> {
  /**
   * Source for the kotlinx.coroutines scope handed to the service. Whether get() sees the same
   * scope each time depends on this source, not on the factory, which never cancels or manages the
   * scope.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<UserPointRepository> pointRepositoryProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  /**
   * Holds a source of CurrentDateProvider objects, not a CurrentDateProvider itself, so get() must
   * call .get() on it to obtain one.
   */
  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<UserPropertyManager> userPropertyManagerProvider;

  public PointSyncServiceImpl_Factory(Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<UserPointRepository> pointRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
    this.userPropertyManagerProvider = userPropertyManagerProvider;
  }

  /**
   * Overload for javax.inject.Provider inputs. Each is passed through Providers.asDaggerProvider before storing, so the factory only ever
   * holds Provider values.
   */
  public static PointSyncServiceImpl_Factory create(
      javax.inject.Provider<CoroutineScope> appCoroutineScopeProvider,
      javax.inject.Provider<UserPointRepository> pointRepositoryProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider,
      javax.inject.Provider<UserPropertyManager> userPropertyManagerProvider) {
    return new PointSyncServiceImpl_Factory(Providers.asDaggerProvider(appCoroutineScopeProvider), Providers.asDaggerProvider(pointRepositoryProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(currentDateProvider), Providers.asDaggerProvider(userPropertyManagerProvider));
  }

  /**
   * Overload for inputs that are already Provider. They are stored unchanged.
   */
  public static PointSyncServiceImpl_Factory create(
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<UserPointRepository> pointRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider) {
    return new PointSyncServiceImpl_Factory(appCoroutineScopeProvider, pointRepositoryProvider, appPrefsRepositoryProvider, currentDateProvider, userPropertyManagerProvider);
  }

  /**
   * Builds the service straight from ready values and skips the held sources. get() routes through
   * here, so both paths share one construction call.
   */
  public static PointSyncServiceImpl newInstance(CoroutineScope appCoroutineScope,
      UserPointRepository pointRepository, AppPrefsRepository appPrefsRepository,
      CurrentDateProvider currentDateProvider, UserPropertyManager userPropertyManager) {
    return new PointSyncServiceImpl(appCoroutineScope, pointRepository, appPrefsRepository, currentDateProvider, userPropertyManager);
  }

  @Override
  public PointSyncServiceImpl get() {
    // Java evaluates these arguments left to right, so sources are asked in field order. If one
    // throws, the later ones are never asked and no service is built. The five parameter types all
    // differ, so swapping two arguments here fails to compile.
    return newInstance(appCoroutineScopeProvider.get(), pointRepositoryProvider.get(), appPrefsRepositoryProvider.get(), currentDateProvider.get(), userPropertyManagerProvider.get());
  }
}
