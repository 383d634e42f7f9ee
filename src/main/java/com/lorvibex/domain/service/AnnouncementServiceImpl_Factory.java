package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.AnnouncementRepository;
import com.lorvibex.domain.repository.AppPrefsRepository;

/**
 * Each get() resolves all three providers and returns a new AnnouncementServiceImpl. Repeated
 * calls give separate instances.
 */
public final class AnnouncementServiceImpl_Factory implements d_2 {
    private final d_2<AnnouncementRepository> repositoryProvider;

    private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

    private final d_2<AppDateFormatterProvider> appDateFormatterProvider;

    public AnnouncementServiceImpl_Factory(d_2<AnnouncementRepository> repositoryProvider, d_2<AppPrefsRepository> appPrefsRepositoryProvider, d_2<AppDateFormatterProvider> appDateFormatterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.appDateFormatterProvider = appDateFormatterProvider;
    }

    @Override
    public AnnouncementServiceImpl get() {
        return newInstance(repositoryProvider.get(), appPrefsRepositoryProvider.get(), appDateFormatterProvider.get());
    }

    /**
     * Every cd.a_2 argument is passed through Lb.e_2.a first. The d_2 overload below stores its
     * arguments unchanged.
     */
    public static AnnouncementServiceImpl_Factory create(cd.a_2<AnnouncementRepository> repositoryProvider, cd.a_2<AppPrefsRepository> appPrefsRepositoryProvider, cd.a_2<AppDateFormatterProvider> appDateFormatterProvider) {
        return new AnnouncementServiceImpl_Factory(Lb.e_2.a(repositoryProvider), Lb.e_2.a(appPrefsRepositoryProvider), Lb.e_2.a(appDateFormatterProvider));
    }

    public static AnnouncementServiceImpl_Factory create(d_2<AnnouncementRepository> repositoryProvider, d_2<AppPrefsRepository> appPrefsRepositoryProvider, d_2<AppDateFormatterProvider> appDateFormatterProvider) {
        return new AnnouncementServiceImpl_Factory(repositoryProvider, appPrefsRepositoryProvider, appDateFormatterProvider);
    }

    /**
     * Positional order matters: repository, prefs repository, date formatter, matching the
     * AnnouncementServiceImpl constructor.
     */
    public static AnnouncementServiceImpl newInstance(AnnouncementRepository repository, AppPrefsRepository appPrefsRepository, AppDateFormatterProvider appDateFormatterProvider) {
        return new AnnouncementServiceImpl(repository, appPrefsRepository, appDateFormatterProvider);
    }
}
