/*
 * Builds SingleStoreBookDownloaderImpl instances for Dagger from six providers, among them a
 * Context, the local and remote purchased-book repositories, a notification service and a store
 * downloader. Either create overload leads to the constructor, which keeps the providers. get then
 * resolves all six in constructor order and hands them to newInstance, which calls the
 * downloader's constructor. Nothing is cached here, so each get yields a new downloader and makes
 * one get call on each provider.
 */
package com.lorvibex.data.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.lorvibex.data.downloader.LorviBexStoreDownloader;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksRemoteRepository;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.DownloadSingleStoreBookNotificationService;

/**
 * Its state is only the six final provider fields, each set once in the constructor.
 */
public final class SingleStoreBookDownloaderImpl_Factory implements Provider<SingleStoreBookDownloaderImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

    private final Provider<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider;

    private final Provider<CrashlyticsService> crashlyticsServiceProvider;

    private final Provider<DownloadSingleStoreBookNotificationService> notificationServiceProvider;

    private final Provider<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider;

    /**
     * The parameters come in the order that get resolves them and newInstance expects them. No
     * argument is checked for null, so a null provider fails only when get calls it.
     */
    public SingleStoreBookDownloaderImpl_Factory(Provider<Context> contextProvider,
            Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
            Provider<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
            Provider<CrashlyticsService> crashlyticsServiceProvider,
            Provider<DownloadSingleStoreBookNotificationService> notificationServiceProvider,
            Provider<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
        // Each provider is stored as given, and nothing is resolved until get.
        this.contextProvider = contextProvider;
        this.purchasedStoreBooksLocalRepositoryProvider = purchasedStoreBooksLocalRepositoryProvider;
        this.purchasedStoreBooksRemoteRepositoryProvider = purchasedStoreBooksRemoteRepositoryProvider;
        this.crashlyticsServiceProvider = crashlyticsServiceProvider;
        this.notificationServiceProvider = notificationServiceProvider;
        this.lorviBexStoreDownloaderProvider = lorviBexStoreDownloaderProvider;
    }

    /**
     * This overload serves callers that hold only javax.inject providers. It converts them and
     * delegates to the constructor, so the fields end up with the same type whichever overload is
     * used.
     */
    public static SingleStoreBookDownloaderImpl_Factory create(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
            javax.inject.Provider<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
            javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
            javax.inject.Provider<DownloadSingleStoreBookNotificationService> notificationServiceProvider,
            javax.inject.Provider<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
        // Each javax.inject.Provider argument goes through Providers.asDaggerProvider so it can be stored in a Provider field.
        return new SingleStoreBookDownloaderImpl_Factory(Providers.asDaggerProvider(contextProvider),
                Providers.asDaggerProvider(purchasedStoreBooksLocalRepositoryProvider),
                Providers.asDaggerProvider(purchasedStoreBooksRemoteRepositoryProvider), Providers.asDaggerProvider(crashlyticsServiceProvider),
                Providers.asDaggerProvider(notificationServiceProvider), Providers.asDaggerProvider(lorviBexStoreDownloaderProvider));
    }

    /**
     * Calls the constructor directly with values that are already resolved, so code that holds the
     * instances can build a downloader without any provider.
     */
    public static SingleStoreBookDownloaderImpl newInstance(Context context,
            PurchasedStoreBooksLocalRepository purchasedStoreBooksLocalRepository,
            PurchasedStoreBooksRemoteRepository purchasedStoreBooksRemoteRepository,
            CrashlyticsService crashlyticsService,
            DownloadSingleStoreBookNotificationService notificationService,
            LorviBexStoreDownloader lorviBexStoreDownloader) {
        // The arguments pass straight through in the same order, so a change to the order of
        // SingleStoreBookDownloaderImpl's constructor parameters requires changing this call and
        // get together.
        return new SingleStoreBookDownloaderImpl(context, purchasedStoreBooksLocalRepository,
                purchasedStoreBooksRemoteRepository, crashlyticsService, notificationService,
                lorviBexStoreDownloader);
    }

    /**
     * The given Provider values become the fields unchanged.
     */
    public static SingleStoreBookDownloaderImpl_Factory create(Provider<Context> contextProvider,
            Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
            Provider<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
            Provider<CrashlyticsService> crashlyticsServiceProvider,
            Provider<DownloadSingleStoreBookNotificationService> notificationServiceProvider,
            Provider<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
        return new SingleStoreBookDownloaderImpl_Factory(contextProvider,
                purchasedStoreBooksLocalRepositoryProvider, purchasedStoreBooksRemoteRepositoryProvider,
                crashlyticsServiceProvider, notificationServiceProvider,
                lorviBexStoreDownloaderProvider);
    }

    /**
     * Each call resolves every dependency anew, in field order, and returns a new
     * SingleStoreBookDownloaderImpl. Whether the dependencies themselves are shared is up to the
     * providers.
     */
    @Override
    public SingleStoreBookDownloaderImpl get() {
        // If one provider throws, the later ones are not called and no downloader is built.
        return newInstance(contextProvider.get(), purchasedStoreBooksLocalRepositoryProvider.get(),
                purchasedStoreBooksRemoteRepositoryProvider.get(), crashlyticsServiceProvider.get(),
                notificationServiceProvider.get(), lorviBexStoreDownloaderProvider.get());
    }
}
