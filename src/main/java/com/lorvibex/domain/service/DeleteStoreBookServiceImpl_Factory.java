package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;

/**
 * Each get() makes a new DeleteStoreBookServiceImpl. It asks the stored Provider for the local
 * purchased-books repository every time.
 */
public final class DeleteStoreBookServiceImpl_Factory implements Provider {
    private final Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

    public DeleteStoreBookServiceImpl_Factory(Provider<PurchasedStoreBooksLocalRepository> provider) {
        this.purchasedStoreBooksLocalRepositoryProvider = provider;
    }

    /**
     * This converts the javax.inject.Provider with dagger.internal.Providers.asDaggerProvider. The overload taking a Provider stores its argument
     * directly.
     */
    public static DeleteStoreBookServiceImpl_Factory create(javax.inject.Provider<PurchasedStoreBooksLocalRepository> javaxProvider) {
        return new DeleteStoreBookServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider));
    }

    public static DeleteStoreBookServiceImpl newInstance(PurchasedStoreBooksLocalRepository purchasedStoreBooksLocalRepository) {
        return new DeleteStoreBookServiceImpl(purchasedStoreBooksLocalRepository);
    }

    public static DeleteStoreBookServiceImpl_Factory create(Provider<PurchasedStoreBooksLocalRepository> provider) {
        return new DeleteStoreBookServiceImpl_Factory(provider);
    }

    @Override
    public DeleteStoreBookServiceImpl get() {
        return newInstance(this.purchasedStoreBooksLocalRepositoryProvider.get());
    }
}
