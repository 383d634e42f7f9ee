package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.repository.EditPasswordRepository;

/**
 * Each get() creates a new EditPasswordServiceImpl from a fresh get() on the stored repository
 * d_2.
 */
public final class EditPasswordServiceImpl_Factory implements d_2 {
    private final d_2<EditPasswordRepository> repositoryProvider;

    public EditPasswordServiceImpl_Factory(d_2<EditPasswordRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * The cd.a_2 is passed through Lb.e_2.a, because the constructor accepts only a d_2.
     */
    public static EditPasswordServiceImpl_Factory create(cd.a_2<EditPasswordRepository> javaxProvider) {
        return new EditPasswordServiceImpl_Factory(Lb.e_2.a(javaxProvider));
    }

    public static EditPasswordServiceImpl newInstance(EditPasswordRepository editPasswordRepository) {
        return new EditPasswordServiceImpl(editPasswordRepository);
    }

    public static EditPasswordServiceImpl_Factory create(d_2<EditPasswordRepository> provider) {
        return new EditPasswordServiceImpl_Factory(provider);
    }

    @Override
    public EditPasswordServiceImpl get() {
        return newInstance(this.repositoryProvider.get());
    }
}
