package com.lorvibex.data.helper;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import cd.a_2;

import com.lorvibex.data.downloader.LorviBexStoreDownloader;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksRemoteRepository;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.DownloadSingleStoreBookNotificationService;

/**
 * Holds only the six providers and builds one new SingleStoreBookDownloaderImpl per get().
 */
public final class SingleStoreBookDownloaderImpl_Factory implements d_2<SingleStoreBookDownloaderImpl> {
    private final d_2<Context> contextProvider;

    private final d_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

    private final d_2<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider;

    private final d_2<CrashlyticsService> crashlyticsServiceProvider;

    private final d_2<DownloadSingleStoreBookNotificationService> notificationServiceProvider;

    private final d_2<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider;

    /**
     * Both create overloads, newInstance and get() use this parameter order, so adding a
     * dependency means changing all of them together.
     */
    public SingleStoreBookDownloaderImpl_Factory(d_2<Context> contextProvider,
            d_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
            d_2<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
            d_2<CrashlyticsService> crashlyticsServiceProvider,
            d_2<DownloadSingleStoreBookNotificationService> notificationServiceProvider,
            d_2<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
        this.contextProvider = contextProvider;
        this.purchasedStoreBooksLocalRepositoryProvider = purchasedStoreBooksLocalRepositoryProvider;
        this.purchasedStoreBooksRemoteRepositoryProvider = purchasedStoreBooksRemoteRepositoryProvider;
        this.crashlyticsServiceProvider = crashlyticsServiceProvider;
        this.notificationServiceProvider = notificationServiceProvider;
        this.lorviBexStoreDownloaderProvider = lorviBexStoreDownloaderProvider;
    }

    public static SingleStoreBookDownloaderImpl_Factory create(
            a_2<Context> contextProvider,
            a_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
            a_2<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
            a_2<CrashlyticsService> crashlyticsServiceProvider,
            a_2<DownloadSingleStoreBookNotificationService> notificationServiceProvider,
            a_2<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
        // Each a_2 argument goes through e_2.a so it can be stored in a d_2 field.
        return new SingleStoreBookDownloaderImpl_Factory(e_2.a(contextProvider),
                e_2.a(purchasedStoreBooksLocalRepositoryProvider),
                e_2.a(purchasedStoreBooksRemoteRepositoryProvider), e_2.a(crashlyticsServiceProvider),
                e_2.a(notificationServiceProvider), e_2.a(lorviBexStoreDownloaderProvider));
    }

    /**
     * Builds the downloader directly from ready dependencies and skips the providers entirely.
     */
    public static SingleStoreBookDownloaderImpl newInstance(Context context,
            PurchasedStoreBooksLocalRepository purchasedStoreBooksLocalRepository,
            PurchasedStoreBooksRemoteRepository purchasedStoreBooksRemoteRepository,
            CrashlyticsService crashlyticsService,
            DownloadSingleStoreBookNotificationService notificationService,
            LorviBexStoreDownloader lorviBexStoreDownloader) {
        return new SingleStoreBookDownloaderImpl(context, purchasedStoreBooksLocalRepository,
                purchasedStoreBooksRemoteRepository, crashlyticsService, notificationService,
                lorviBexStoreDownloader);
    }

    /**
     * The given d_2 values become the fields unchanged.
     */
    public static SingleStoreBookDownloaderImpl_Factory create(d_2<Context> contextProvider,
            d_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
            d_2<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
            d_2<CrashlyticsService> crashlyticsServiceProvider,
            d_2<DownloadSingleStoreBookNotificationService> notificationServiceProvider,
            d_2<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
        return new SingleStoreBookDownloaderImpl_Factory(contextProvider,
                purchasedStoreBooksLocalRepositoryProvider, purchasedStoreBooksRemoteRepositoryProvider,
                crashlyticsServiceProvider, notificationServiceProvider,
                lorviBexStoreDownloaderProvider);
    }

    @Override
    public SingleStoreBookDownloaderImpl get() {
        // All six providers are read on every call, in constructor order. If one of them throws,
        // the downloader is never constructed.
        return newInstance(contextProvider.get(), purchasedStoreBooksLocalRepositoryProvider.get(),
                purchasedStoreBooksRemoteRepositoryProvider.get(), crashlyticsServiceProvider.get(),
                notificationServiceProvider.get(), lorviBexStoreDownloaderProvider.get());
    }
}
