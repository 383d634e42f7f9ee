package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.repository.CustomRankingRepository;

/**
 * A new CustomRankingServiceImpl is made on every get(), and the repository is requested from the
 * stored d_2 each time.
 */
public final class CustomRankingServiceImpl_Factory implements d_2 {
    private final d_2<CustomRankingRepository> customRankingRepositoryProvider;

    public CustomRankingServiceImpl_Factory(d_2<CustomRankingRepository> provider) {
        this.customRankingRepositoryProvider = provider;
    }

    /**
     * This converts the cd.a_2 with Lb.e_2.a before storing it. The d_2 overload keeps its
     * argument as given.
     */
    public static CustomRankingServiceImpl_Factory create(cd.a_2<CustomRankingRepository> javaxProvider) {
        return new CustomRankingServiceImpl_Factory(Lb.e_2.a(javaxProvider));
    }

    public static CustomRankingServiceImpl newInstance(CustomRankingRepository customRankingRepository) {
        return new CustomRankingServiceImpl(customRankingRepository);
    }

    public static CustomRankingServiceImpl_Factory create(d_2<CustomRankingRepository> provider) {
        return new CustomRankingServiceImpl_Factory(provider);
    }

    @Override
    public CustomRankingServiceImpl get() {
        return newInstance(this.customRankingRepositoryProvider.get());
    }
}
