/*
 * Builds MissionServiceImpl for Dagger from a mission repository provider and an app preferences
 * provider. The two create overloads differ only in whether javax.inject providers are wrapped
 * first, and get resolves both providers and passes them to newInstance.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.MissionRepository;

public final class MissionServiceImpl_Factory implements Provider {
  /**
   * Both fields are assigned once in the constructor and read only in get, in their declared
   * order.
   */
  private final Provider<MissionRepository> missionRepositoryProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  public MissionServiceImpl_Factory(Provider<MissionRepository> missionRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  public static MissionServiceImpl_Factory create(
      javax.inject.Provider<MissionRepository> missionRepositoryProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new MissionServiceImpl_Factory(Providers.asDaggerProvider(missionRepositoryProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider));
  }

  /**
   * Calls the service constructor directly, so it can also build the service outside Dagger from
   * given dependencies.
   */
  public static MissionServiceImpl newInstance(MissionRepository missionRepository,
      AppPrefsRepository appPrefsRepository) {
    return new MissionServiceImpl(missionRepository, appPrefsRepository);
  }

  public static MissionServiceImpl_Factory create(
      Provider<MissionRepository> missionRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new MissionServiceImpl_Factory(missionRepositoryProvider, appPrefsRepositoryProvider);
  }

  @Override
  public MissionServiceImpl get() {
    // Returns a new service each call, querying the mission repository provider before the
    // preferences provider.
    return newInstance(missionRepositoryProvider.get(), appPrefsRepositoryProvider.get());
  }
}
