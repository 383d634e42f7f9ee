package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.repository.EditPasswordRepository;

/**
 * Each get() creates a new EditPasswordServiceImpl from a fresh get() on the stored repository
 * Provider.
 */
public final class EditPasswordServiceImpl_Factory implements Provider {
    private final Provider<EditPasswordRepository> repositoryProvider;

    public EditPasswordServiceImpl_Factory(Provider<EditPasswordRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * The javax.inject.Provider is passed through dagger.internal.Providers.asDaggerProvider, because the constructor accepts only a Provider.
     */
    public static EditPasswordServiceImpl_Factory create(javax.inject.Provider<EditPasswordRepository> javaxProvider) {
        return new EditPasswordServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider));
    }

    public static EditPasswordServiceImpl newInstance(EditPasswordRepository editPasswordRepository) {
        return new EditPasswordServiceImpl(editPasswordRepository);
    }

    public static EditPasswordServiceImpl_Factory create(Provider<EditPasswordRepository> provider) {
        return new EditPasswordServiceImpl_Factory(provider);
    }

    @Override
    public EditPasswordServiceImpl get() {
        return newInstance(this.repositoryProvider.get());
    }
}
