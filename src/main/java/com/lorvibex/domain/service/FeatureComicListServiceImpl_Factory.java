package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.repository.FeatureComicListRepository;

/**
 * Every get() returns a new FeatureComicListServiceImpl and fetches the repository from the stored
 * Provider again.
 */
public final class FeatureComicListServiceImpl_Factory implements Provider {
    private final Provider<FeatureComicListRepository> featureComicListRepositoryProvider;

    public FeatureComicListServiceImpl_Factory(Provider<FeatureComicListRepository> provider) {
        this.featureComicListRepositoryProvider = provider;
    }

    /**
     * The javax.inject.Provider is wrapped with dagger.internal.Providers.asDaggerProvider before storage. The Provider overload stores its argument
     * unchanged.
     */
    public static FeatureComicListServiceImpl_Factory create(javax.inject.Provider<FeatureComicListRepository> javaxProvider) {
        return new FeatureComicListServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider));
    }

    public static FeatureComicListServiceImpl newInstance(FeatureComicListRepository featureComicListRepository) {
        return new FeatureComicListServiceImpl(featureComicListRepository);
    }

    public static FeatureComicListServiceImpl_Factory create(Provider<FeatureComicListRepository> provider) {
        return new FeatureComicListServiceImpl_Factory(provider);
    }

    @Override
    public FeatureComicListServiceImpl get() {
        return newInstance(this.featureComicListRepositoryProvider.get());
    }
}
