package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.repository.AppPrefsRepository;

/**
 * Each get() constructs a fresh CommentGuidelineServiceImpl and fetches the AppPrefsRepository
 * again from the stored Provider.
 */
public final class CommentGuidelineServiceImpl_Factory implements Provider {
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

    public CommentGuidelineServiceImpl_Factory(Provider<AppPrefsRepository> provider) {
        this.appPrefsRepositoryProvider = provider;
    }

    /**
     * This javax.inject.Provider overload passes its argument through dagger.internal.Providers.asDaggerProvider. The Provider overload stores it
     * unchanged.
     */
    public static CommentGuidelineServiceImpl_Factory create(javax.inject.Provider<AppPrefsRepository> javaxProvider) {
        return new CommentGuidelineServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider));
    }

    public static CommentGuidelineServiceImpl newInstance(AppPrefsRepository appPrefsRepository) {
        return new CommentGuidelineServiceImpl(appPrefsRepository);
    }

    public static CommentGuidelineServiceImpl_Factory create(Provider<AppPrefsRepository> provider) {
        return new CommentGuidelineServiceImpl_Factory(provider);
    }

    @Override
    public CommentGuidelineServiceImpl get() {
        return newInstance(this.appPrefsRepositoryProvider.get());
    }
}
