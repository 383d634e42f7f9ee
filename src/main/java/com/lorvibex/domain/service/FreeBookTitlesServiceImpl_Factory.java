package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.repository.FreeBookTitlesListRepository;

/**
 * Every get() returns a new FreeBookTitlesServiceImpl and fetches the repository from the stored
 * Provider again.
 */
public final class FreeBookTitlesServiceImpl_Factory implements Provider {
    private final Provider<FreeBookTitlesListRepository> freeBookTitlesListRepositoryProvider;

    public FreeBookTitlesServiceImpl_Factory(Provider<FreeBookTitlesListRepository> provider) {
        this.freeBookTitlesListRepositoryProvider = provider;
    }

    /**
     * The javax.inject.Provider goes through dagger.internal.Providers.asDaggerProvider before storage. The Provider overload keeps its argument as
     * given.
     */
    public static FreeBookTitlesServiceImpl_Factory create(javax.inject.Provider<FreeBookTitlesListRepository> javaxProvider) {
        return new FreeBookTitlesServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider));
    }

    public static FreeBookTitlesServiceImpl newInstance(FreeBookTitlesListRepository freeBookTitlesListRepository) {
        return new FreeBookTitlesServiceImpl(freeBookTitlesListRepository);
    }

    public static FreeBookTitlesServiceImpl_Factory create(Provider<FreeBookTitlesListRepository> provider) {
        return new FreeBookTitlesServiceImpl_Factory(provider);
    }

    @Override
    public FreeBookTitlesServiceImpl get() {
        return newInstance(this.freeBookTitlesListRepositoryProvider.get());
    }
}
