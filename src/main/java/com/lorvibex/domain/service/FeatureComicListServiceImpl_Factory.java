package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.repository.FeatureComicListRepository;

/**
 * Every get() returns a new FeatureComicListServiceImpl and fetches the repository from the stored
 * d_2 again.
 */
public final class FeatureComicListServiceImpl_Factory implements d_2 {
    private final d_2<FeatureComicListRepository> featureComicListRepositoryProvider;

    public FeatureComicListServiceImpl_Factory(d_2<FeatureComicListRepository> provider) {
        this.featureComicListRepositoryProvider = provider;
    }

    /**
     * The cd.a_2 is wrapped with Lb.e_2.a before storage. The d_2 overload stores its argument
     * unchanged.
     */
    public static FeatureComicListServiceImpl_Factory create(cd.a_2<FeatureComicListRepository> javaxProvider) {
        return new FeatureComicListServiceImpl_Factory(Lb.e_2.a(javaxProvider));
    }

    public static FeatureComicListServiceImpl newInstance(FeatureComicListRepository featureComicListRepository) {
        return new FeatureComicListServiceImpl(featureComicListRepository);
    }

    public static FeatureComicListServiceImpl_Factory create(d_2<FeatureComicListRepository> provider) {
        return new FeatureComicListServiceImpl_Factory(provider);
    }

    @Override
    public FeatureComicListServiceImpl get() {
        return newInstance(this.featureComicListRepositoryProvider.get());
    }
}
