/*
 * Dagger factory for AnnouncementServiceImpl. It keeps providers for an AnnouncementRepository, an
 * AppPrefsRepository and an AppDateFormatterProvider. Every get call draws one value from each
 * provider, in that order, and passes them to newInstance, which runs the service constructor. No
 * result is cached, so each get yields a new service object.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.AnnouncementRepository;
import com.lorvibex.domain.repository.AppPrefsRepository;

public final class AnnouncementServiceImpl_Factory implements Provider {
    private final Provider<AnnouncementRepository> repositoryProvider;

    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

    private final Provider<AppDateFormatterProvider> appDateFormatterProvider;

    public AnnouncementServiceImpl_Factory(Provider<AnnouncementRepository> repositoryProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<AppDateFormatterProvider> appDateFormatterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.appDateFormatterProvider = appDateFormatterProvider;
    }

    @Override
    public AnnouncementServiceImpl get() {
        // Java evaluates the three provider calls left to right before newInstance runs, so a
        // provider that throws stops the build before the constructor is reached.
        return newInstance(repositoryProvider.get(), appPrefsRepositoryProvider.get(), appDateFormatterProvider.get());
    }

    /**
     * Every javax.inject.Provider argument is passed through dagger.internal.Providers.asDaggerProvider first. The Provider overload below stores its
     * arguments unchanged.
     */
    public static AnnouncementServiceImpl_Factory create(javax.inject.Provider<AnnouncementRepository> repositoryProvider, javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider, javax.inject.Provider<AppDateFormatterProvider> appDateFormatterProvider) {
        return new AnnouncementServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(repositoryProvider), dagger.internal.Providers.asDaggerProvider(appPrefsRepositoryProvider), dagger.internal.Providers.asDaggerProvider(appDateFormatterProvider));
    }

    /**
     * Keeps the providers unchanged and unchecked; a null one shows up as a NullPointerException
     * on the first get call.
     */
    public static AnnouncementServiceImpl_Factory create(Provider<AnnouncementRepository> repositoryProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<AppDateFormatterProvider> appDateFormatterProvider) {
        return new AnnouncementServiceImpl_Factory(repositoryProvider, appPrefsRepositoryProvider, appDateFormatterProvider);
    }

    /**
     * Builds the service directly from dependencies the caller already holds, with no provider
     * involved.
     */
    public static AnnouncementServiceImpl newInstance(AnnouncementRepository repository, AppPrefsRepository appPrefsRepository, AppDateFormatterProvider appDateFormatterProvider) {
        return new AnnouncementServiceImpl(repository, appPrefsRepository, appDateFormatterProvider);
    }
}
