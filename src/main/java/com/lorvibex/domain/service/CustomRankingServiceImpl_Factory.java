package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.repository.CustomRankingRepository;

/**
 * A new CustomRankingServiceImpl is made on every get(), and the repository is requested from the
 * stored Provider each time.
 */
public final class CustomRankingServiceImpl_Factory implements Provider {
    private final Provider<CustomRankingRepository> customRankingRepositoryProvider;

    public CustomRankingServiceImpl_Factory(Provider<CustomRankingRepository> provider) {
        this.customRankingRepositoryProvider = provider;
    }

    /**
     * This converts the javax.inject.Provider with dagger.internal.Providers.asDaggerProvider before storing it. The Provider overload keeps its
     * argument as given.
     */
    public static CustomRankingServiceImpl_Factory create(javax.inject.Provider<CustomRankingRepository> javaxProvider) {
        return new CustomRankingServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider));
    }

    public static CustomRankingServiceImpl newInstance(CustomRankingRepository customRankingRepository) {
        return new CustomRankingServiceImpl(customRankingRepository);
    }

    public static CustomRankingServiceImpl_Factory create(Provider<CustomRankingRepository> provider) {
        return new CustomRankingServiceImpl_Factory(provider);
    }

    @Override
    public CustomRankingServiceImpl get() {
        return newInstance(this.customRankingRepositoryProvider.get());
    }
}
