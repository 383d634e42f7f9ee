package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.repository.AppPrefsRepository;

/**
 * Each get() constructs a fresh CommentGuidelineServiceImpl and fetches the AppPrefsRepository
 * again from the stored d_2.
 */
public final class CommentGuidelineServiceImpl_Factory implements d_2 {
    private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

    public CommentGuidelineServiceImpl_Factory(d_2<AppPrefsRepository> provider) {
        this.appPrefsRepositoryProvider = provider;
    }

    /**
     * This cd.a_2 overload passes its argument through Lb.e_2.a. The d_2 overload stores it
     * unchanged.
     */
    public static CommentGuidelineServiceImpl_Factory create(cd.a_2<AppPrefsRepository> javaxProvider) {
        return new CommentGuidelineServiceImpl_Factory(Lb.e_2.a(javaxProvider));
    }

    public static CommentGuidelineServiceImpl newInstance(AppPrefsRepository appPrefsRepository) {
        return new CommentGuidelineServiceImpl(appPrefsRepository);
    }

    public static CommentGuidelineServiceImpl_Factory create(d_2<AppPrefsRepository> provider) {
        return new CommentGuidelineServiceImpl_Factory(provider);
    }

    @Override
    public CommentGuidelineServiceImpl get() {
        return newInstance(this.appPrefsRepositoryProvider.get());
    }
}
