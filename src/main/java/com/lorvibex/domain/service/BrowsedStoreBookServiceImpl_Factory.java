package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.repository.BrowsedStoreBookRepository;

/**
 * Each get() returns a new BrowsedStoreBookServiceImpl built from the single repository provider.
 */
public final class BrowsedStoreBookServiceImpl_Factory implements d_2 {
    private final d_2<BrowsedStoreBookRepository> browsedStoreBookRepositoryProvider;

    public BrowsedStoreBookServiceImpl_Factory(d_2<BrowsedStoreBookRepository> browsedStoreBookRepositoryProvider) {
        this.browsedStoreBookRepositoryProvider = browsedStoreBookRepositoryProvider;
    }

    @Override
    public BrowsedStoreBookServiceImpl get() {
        return newInstance(browsedStoreBookRepositoryProvider.get());
    }

    /**
     * Runs the argument through Lb.e_2.a. The d_2 overload below stores it unchanged.
     */
    public static BrowsedStoreBookServiceImpl_Factory create(cd.a_2<BrowsedStoreBookRepository> browsedStoreBookRepositoryProvider) {
        return new BrowsedStoreBookServiceImpl_Factory(Lb.e_2.a(browsedStoreBookRepositoryProvider));
    }

    public static BrowsedStoreBookServiceImpl_Factory create(d_2<BrowsedStoreBookRepository> browsedStoreBookRepositoryProvider) {
        return new BrowsedStoreBookServiceImpl_Factory(browsedStoreBookRepositoryProvider);
    }

    public static BrowsedStoreBookServiceImpl newInstance(BrowsedStoreBookRepository browsedStoreBookRepository) {
        return new BrowsedStoreBookServiceImpl(browsedStoreBookRepository);
    }
}
