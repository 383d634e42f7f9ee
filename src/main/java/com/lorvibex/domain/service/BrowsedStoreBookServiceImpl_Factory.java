/*
 * Dagger factory for BrowsedStoreBookServiceImpl, whose only dependency is a
 * BrowsedStoreBookRepository. The provider is kept from construction. Each get call asks it for
 * one repository and builds a new service from it through newInstance.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.repository.BrowsedStoreBookRepository;

public final class BrowsedStoreBookServiceImpl_Factory implements Provider {
    private final Provider<BrowsedStoreBookRepository> browsedStoreBookRepositoryProvider;

    public BrowsedStoreBookServiceImpl_Factory(Provider<BrowsedStoreBookRepository> browsedStoreBookRepositoryProvider) {
        this.browsedStoreBookRepositoryProvider = browsedStoreBookRepositoryProvider;
    }

    @Override
    public BrowsedStoreBookServiceImpl get() {
        // One provider call and one new service per get; later calls do not reuse an earlier
        // service.
        return newInstance(browsedStoreBookRepositoryProvider.get());
    }

    /**
     * Runs the argument through dagger.internal.Providers.asDaggerProvider. The Provider overload below stores it unchanged.
     */
    public static BrowsedStoreBookServiceImpl_Factory create(javax.inject.Provider<BrowsedStoreBookRepository> browsedStoreBookRepositoryProvider) {
        return new BrowsedStoreBookServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(browsedStoreBookRepositoryProvider));
    }

    /**
     * Keeps the provider unchanged; it is not called until get runs.
     */
    public static BrowsedStoreBookServiceImpl_Factory create(Provider<BrowsedStoreBookRepository> browsedStoreBookRepositoryProvider) {
        return new BrowsedStoreBookServiceImpl_Factory(browsedStoreBookRepositoryProvider);
    }

    /**
     * Builds the service directly when the repository is already at hand.
     */
    public static BrowsedStoreBookServiceImpl newInstance(BrowsedStoreBookRepository browsedStoreBookRepository) {
        return new BrowsedStoreBookServiceImpl(browsedStoreBookRepository);
    }
}
