package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.repository.FreeSearchRepository;

/**
 * Each get() creates a new FreeSearchServiceImpl from a fresh get() on the stored repository d_2.
 */
public final class FreeSearchServiceImpl_Factory implements d_2 {
    private final d_2<FreeSearchRepository> freeSearchRepositoryProvider;

    public FreeSearchServiceImpl_Factory(d_2<FreeSearchRepository> provider) {
        this.freeSearchRepositoryProvider = provider;
    }

    /**
     * The cd.a_2 is passed through Lb.e_2.a, because the constructor accepts only a d_2.
     */
    public static FreeSearchServiceImpl_Factory create(cd.a_2<FreeSearchRepository> javaxProvider) {
        return new FreeSearchServiceImpl_Factory(Lb.e_2.a(javaxProvider));
    }

    public static FreeSearchServiceImpl newInstance(FreeSearchRepository freeSearchRepository) {
        return new FreeSearchServiceImpl(freeSearchRepository);
    }

    public static FreeSearchServiceImpl_Factory create(d_2<FreeSearchRepository> provider) {
        return new FreeSearchServiceImpl_Factory(provider);
    }

    @Override
    public FreeSearchServiceImpl get() {
        return newInstance(this.freeSearchRepositoryProvider.get());
    }
}
