/*
 * Builds OnBoardingAdBookViewModel instances from an OnBoardingRepository provider. get takes a
 * repository from the provider and passes it to newInstance, which calls the constructor, so every
 * get returns a new view model. The javax.inject create overload wraps its provider with
 * Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.onboard;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.OnBoardingRepository;

public final class OnBoardingAdBookViewModel_Factory implements Provider<OnBoardingAdBookViewModel> {

    private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

    public OnBoardingAdBookViewModel_Factory(Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
        this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    }

    public static OnBoardingAdBookViewModel_Factory create(javax.inject.Provider<OnBoardingRepository> provider) {
        return new OnBoardingAdBookViewModel_Factory(Providers.asDaggerProvider(provider));
    }

    public static OnBoardingAdBookViewModel newInstance(OnBoardingRepository repository) {
        return new OnBoardingAdBookViewModel(repository);
    }

    public static OnBoardingAdBookViewModel_Factory create(Provider<OnBoardingRepository> provider) {
        return new OnBoardingAdBookViewModel_Factory(provider);
    }

    @Override
    public OnBoardingAdBookViewModel get() {
        // The provider is queried on each get, so the provider's scope decides whether view models
        // share one repository.
        return newInstance(this.onBoardingRepositoryProvider.get());
    }
}
