/*
 * Dagger factory that builds OnBoardingServiceImpl from an OnBoardingRepository provider. The
 * provider is stored at construction and called on every get(), and each call passes the
 * repository to newInstance, so every call yields a new service.
 */
package com.lorvibex.domain.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.lorvibex.domain.repository.OnBoardingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingServiceImpl_Factory implements Factory<OnBoardingServiceImpl> {
  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public OnBoardingServiceImpl_Factory(Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public OnBoardingServiceImpl get() {
    // Repository is fetched at call time, not at construction, so the factory can be built before
    // the repository exists.
    return newInstance(onBoardingRepositoryProvider.get());
  }

  /**
   * Accepts a javax.inject Provider and adapts it with Providers.asDaggerProvider to match the
   * constructor.
   */
  public static OnBoardingServiceImpl_Factory create(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    return new OnBoardingServiceImpl_Factory(Providers.asDaggerProvider(onBoardingRepositoryProvider));
  }

  public static OnBoardingServiceImpl_Factory create(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    return new OnBoardingServiceImpl_Factory(onBoardingRepositoryProvider);
  }

  /**
   * Lets callers build the service from a repository they already hold, bypassing the provider.
   */
  public static OnBoardingServiceImpl newInstance(OnBoardingRepository onBoardingRepository) {
    return new OnBoardingServiceImpl(onBoardingRepository);
  }
}
