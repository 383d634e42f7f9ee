package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.repository.FreeSearchRepository;

/**
 * Each get() creates a new FreeSearchServiceImpl from a fresh get() on the stored repository Provider.
 */
public final class FreeSearchServiceImpl_Factory implements Provider {
    private final Provider<FreeSearchRepository> freeSearchRepositoryProvider;

    public FreeSearchServiceImpl_Factory(Provider<FreeSearchRepository> provider) {
        this.freeSearchRepositoryProvider = provider;
    }

    /**
     * The javax.inject.Provider is passed through dagger.internal.Providers.asDaggerProvider, because the constructor accepts only a Provider.
     */
    public static FreeSearchServiceImpl_Factory create(javax.inject.Provider<FreeSearchRepository> javaxProvider) {
        return new FreeSearchServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider));
    }

    public static FreeSearchServiceImpl newInstance(FreeSearchRepository freeSearchRepository) {
        return new FreeSearchServiceImpl(freeSearchRepository);
    }

    public static FreeSearchServiceImpl_Factory create(Provider<FreeSearchRepository> provider) {
        return new FreeSearchServiceImpl_Factory(provider);
    }

    @Override
    public FreeSearchServiceImpl get() {
        return newInstance(this.freeSearchRepositoryProvider.get());
    }
}
