package com.lorvibex.data.helper;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.helper.FrozenUserErrorEventBus;
import com.lorvibex.domain.repository.DownloadingStoreBookRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;
import com.lorvibex.domain.service.CrashlyticsService;

/**
 * Builds a new DownloadMultipleStoreBooksHelperImpl on every get() from six stored providers. The
 * factory never keeps the helper it builds.
 */
public final class DownloadMultipleStoreBooksHelperImpl_Factory implements d_2<DownloadMultipleStoreBooksHelperImpl> {
    private final d_2<AppCoroutineDispatchers> dispatchersProvider;

    private final d_2<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider;

    private final d_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

    private final d_2<SingleStoreBookDownloader> downloaderProvider;

    private final d_2<CrashlyticsService> crashlyticsServiceProvider;

    private final d_2<FrozenUserErrorEventBus> frozenUserErrorEventBusProvider;

    /**
     * The fields are final and set only here. This parameter order is followed by both create
     * overloads, newInstance and get(), so keep them in step when adding a dependency.
     */
    public DownloadMultipleStoreBooksHelperImpl_Factory(
            d_2<AppCoroutineDispatchers> dispatchersProvider,
            d_2<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider,
            d_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
            d_2<SingleStoreBookDownloader> downloaderProvider,
            d_2<CrashlyticsService> crashlyticsServiceProvider,
            d_2<FrozenUserErrorEventBus> frozenUserErrorEventBusProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.downloadingStoreBookRepositoryProvider = downloadingStoreBookRepositoryProvider;
        this.purchasedStoreBooksLocalRepositoryProvider = purchasedStoreBooksLocalRepositoryProvider;
        this.downloaderProvider = downloaderProvider;
        this.crashlyticsServiceProvider = crashlyticsServiceProvider;
        this.frozenUserErrorEventBusProvider = frozenUserErrorEventBusProvider;
    }

    /**
     * Each a_2 argument goes through e_2.a so the fields always hold d_2 values, which is the type
     * the constructor takes.
     */
    public static DownloadMultipleStoreBooksHelperImpl_Factory create(
            a_2<AppCoroutineDispatchers> dispatchersProvider,
            a_2<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider,
            a_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
            a_2<SingleStoreBookDownloader> downloaderProvider,
            a_2<CrashlyticsService> crashlyticsServiceProvider,
            a_2<FrozenUserErrorEventBus> frozenUserErrorEventBusProvider) {
        return new DownloadMultipleStoreBooksHelperImpl_Factory(
                e_2.a(dispatchersProvider),
                e_2.a(downloadingStoreBookRepositoryProvider),
                e_2.a(purchasedStoreBooksLocalRepositoryProvider),
                e_2.a(downloaderProvider),
                e_2.a(crashlyticsServiceProvider),
                e_2.a(frozenUserErrorEventBusProvider));
    }

    /**
     * Calls the constructor directly, with no providers involved. Callers that already hold every
     * dependency can build the helper this way.
     */
    public static DownloadMultipleStoreBooksHelperImpl newInstance(
                AppCoroutineDispatchers dispatchers,
                DownloadingStoreBookRepository downloadingStoreBookRepository,
                PurchasedStoreBooksLocalRepository purchasedStoreBooksLocalRepository,
                SingleStoreBookDownloader downloader, CrashlyticsService crashlyticsService,
                FrozenUserErrorEventBus frozenUserErrorEventBus) {
        return new DownloadMultipleStoreBooksHelperImpl(
                dispatchers,
                downloadingStoreBookRepository,
                purchasedStoreBooksLocalRepository,
                downloader,
                crashlyticsService,
                frozenUserErrorEventBus);
    }

    /**
     * Stores the given d_2 values unchanged, with no wrapping.
     */
    public static DownloadMultipleStoreBooksHelperImpl_Factory create(
            d_2<AppCoroutineDispatchers> dispatchersProvider,
            d_2<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider,
            d_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
            d_2<SingleStoreBookDownloader> downloaderProvider,
            d_2<CrashlyticsService> crashlyticsServiceProvider,
            d_2<FrozenUserErrorEventBus> frozenUserErrorEventBusProvider) {
        return new DownloadMultipleStoreBooksHelperImpl_Factory(
                dispatchersProvider,
                downloadingStoreBookRepositoryProvider,
                purchasedStoreBooksLocalRepositoryProvider,
                downloaderProvider,
                crashlyticsServiceProvider,
                frozenUserErrorEventBusProvider);
    }

    @Override
    public DownloadMultipleStoreBooksHelperImpl get() {
        // Every provider is asked again on each call. Whether helpers share a dependency therefore
        // depends only on that provider, not on this factory.
        return newInstance(
                dispatchersProvider.get(),
                downloadingStoreBookRepositoryProvider.get(),
                purchasedStoreBooksLocalRepositoryProvider.get(),
                downloaderProvider.get(),
                crashlyticsServiceProvider.get(),
                frozenUserErrorEventBusProvider.get());
    }
}
