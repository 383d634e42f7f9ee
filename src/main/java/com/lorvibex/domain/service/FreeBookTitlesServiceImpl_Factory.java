package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.repository.FreeBookTitlesListRepository;

/**
 * Every get() returns a new FreeBookTitlesServiceImpl and fetches the repository from the stored
 * d_2 again.
 */
public final class FreeBookTitlesServiceImpl_Factory implements d_2 {
    private final d_2<FreeBookTitlesListRepository> freeBookTitlesListRepositoryProvider;

    public FreeBookTitlesServiceImpl_Factory(d_2<FreeBookTitlesListRepository> provider) {
        this.freeBookTitlesListRepositoryProvider = provider;
    }

    /**
     * The cd.a_2 goes through Lb.e_2.a before storage. The d_2 overload keeps its argument as
     * given.
     */
    public static FreeBookTitlesServiceImpl_Factory create(cd.a_2<FreeBookTitlesListRepository> javaxProvider) {
        return new FreeBookTitlesServiceImpl_Factory(Lb.e_2.a(javaxProvider));
    }

    public static FreeBookTitlesServiceImpl newInstance(FreeBookTitlesListRepository freeBookTitlesListRepository) {
        return new FreeBookTitlesServiceImpl(freeBookTitlesListRepository);
    }

    public static FreeBookTitlesServiceImpl_Factory create(d_2<FreeBookTitlesListRepository> provider) {
        return new FreeBookTitlesServiceImpl_Factory(provider);
    }

    @Override
    public FreeBookTitlesServiceImpl get() {
        return newInstance(this.freeBookTitlesListRepositoryProvider.get());
    }
}
