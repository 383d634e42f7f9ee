package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;

/**
 * Each get() makes a new DeleteStoreBookServiceImpl. It asks the stored d_2 for the local
 * purchased-books repository every time.
 */
public final class DeleteStoreBookServiceImpl_Factory implements d_2 {
    private final d_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

    public DeleteStoreBookServiceImpl_Factory(d_2<PurchasedStoreBooksLocalRepository> provider) {
        this.purchasedStoreBooksLocalRepositoryProvider = provider;
    }

    /**
     * This converts the cd.a_2 with Lb.e_2.a. The overload taking a d_2 stores its argument
     * directly.
     */
    public static DeleteStoreBookServiceImpl_Factory create(cd.a_2<PurchasedStoreBooksLocalRepository> javaxProvider) {
        return new DeleteStoreBookServiceImpl_Factory(Lb.e_2.a(javaxProvider));
    }

    public static DeleteStoreBookServiceImpl newInstance(PurchasedStoreBooksLocalRepository purchasedStoreBooksLocalRepository) {
        return new DeleteStoreBookServiceImpl(purchasedStoreBooksLocalRepository);
    }

    public static DeleteStoreBookServiceImpl_Factory create(d_2<PurchasedStoreBooksLocalRepository> provider) {
        return new DeleteStoreBookServiceImpl_Factory(provider);
    }

    @Override
    public DeleteStoreBookServiceImpl get() {
        return newInstance(this.purchasedStoreBooksLocalRepositoryProvider.get());
    }
}
