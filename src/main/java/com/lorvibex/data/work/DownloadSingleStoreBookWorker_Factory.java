/*
 * Builds DownloadSingleStoreBookWorker instances by combining two per-call arguments, the Context
 * and WorkerParameters, with five dependencies taken from providers. The constructor stores the
 * providers once, and get asks each of them again on every call. Whether two workers share a
 * repository, event bus, service or downloader therefore depends on how those providers were
 * bound. The static create overloads build the factory from either javax or Dagger providers, and
 * newInstance is the one place that calls the worker constructor.
 */
package com.lorvibex.data.work;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.data.helper.SingleStoreBookDownloader;
import com.lorvibex.domain.helper.FrozenUserErrorEventBus;
import com.lorvibex.domain.repository.DownloadingStoreBookRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;
import com.lorvibex.domain.service.CrashlyticsService;

public final class DownloadSingleStoreBookWorker_Factory {
    /**
     * Each provider field is read only in get. A null provider is accepted here and fails with a
     * NullPointerException when the first worker is built.
     */
    private final Provider<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider;
    private final Provider<FrozenUserErrorEventBus> frozenUserErrorEventBusProvider;
    private final Provider<CrashlyticsService> crashlyticsServiceProvider;
    private final Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;
    private final Provider<SingleStoreBookDownloader> downloaderProvider;

    /**
     * The parameters are not in field declaration order: the purchased-books repository comes
     * second. Both create overloads and newInstance use this same order, so callers must pass
     * arguments as listed here.
     */
    public DownloadSingleStoreBookWorker_Factory(Provider<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider,
                                                 Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
                                                 Provider<FrozenUserErrorEventBus> frozenUserErrorEventBusProvider,
                                                 Provider<CrashlyticsService> crashlyticsServiceProvider,
                                                 Provider<SingleStoreBookDownloader> downloaderProvider) {
        // Stores the providers without calling them, so building the factory creates no
        // dependencies yet.
        this.downloadingStoreBookRepositoryProvider = downloadingStoreBookRepositoryProvider;
        this.purchasedStoreBooksLocalRepositoryProvider = purchasedStoreBooksLocalRepositoryProvider;
        this.frozenUserErrorEventBusProvider = frozenUserErrorEventBusProvider;
        this.crashlyticsServiceProvider = crashlyticsServiceProvider;
        this.downloaderProvider = downloaderProvider;
    }

    /**
     * Calls get on the five providers in the order of the worker constructor's parameters and
     * passes the results, along with the two caller arguments, to newInstance. It keeps no
     * reference to the worker it returns.
     */
    public DownloadSingleStoreBookWorker get(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, downloadingStoreBookRepositoryProvider.get(),
                purchasedStoreBooksLocalRepositoryProvider.get(), frozenUserErrorEventBusProvider.get(),
                crashlyticsServiceProvider.get(), downloaderProvider.get());
    }

    /**
     * Wraps each javax.inject.Provider with Providers.asDaggerProvider, because the constructor
     * accepts only the Dagger Provider type.
     */
    public static DownloadSingleStoreBookWorker_Factory create(javax.inject.Provider<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider,
                                                               javax.inject.Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
                                                               javax.inject.Provider<FrozenUserErrorEventBus> frozenUserErrorEventBusProvider,
                                                               javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
                                                               javax.inject.Provider<SingleStoreBookDownloader> downloaderProvider) {
        return new DownloadSingleStoreBookWorker_Factory(Providers.asDaggerProvider(downloadingStoreBookRepositoryProvider),
                Providers.asDaggerProvider(purchasedStoreBooksLocalRepositoryProvider), Providers.asDaggerProvider(frozenUserErrorEventBusProvider),
                Providers.asDaggerProvider(crashlyticsServiceProvider), Providers.asDaggerProvider(downloaderProvider));
    }

    /**
     * Overload for callers that already hold Dagger providers. It passes them through unwrapped.
     */
    public static DownloadSingleStoreBookWorker_Factory create(Provider<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider,
                                                               Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
                                                               Provider<FrozenUserErrorEventBus> frozenUserErrorEventBusProvider,
                                                               Provider<CrashlyticsService> crashlyticsServiceProvider,
                                                               Provider<SingleStoreBookDownloader> downloaderProvider) {
        return new DownloadSingleStoreBookWorker_Factory(downloadingStoreBookRepositoryProvider,
                purchasedStoreBooksLocalRepositoryProvider, frozenUserErrorEventBusProvider,
                crashlyticsServiceProvider, downloaderProvider);
    }

    /**
     * Static, so a worker can be built from ready-made dependencies without any providers. The
     * arguments reach the worker constructor in the order received.
     */
    public static DownloadSingleStoreBookWorker newInstance(Context context, WorkerParameters workerParameters,
                                                            DownloadingStoreBookRepository downloadingStoreBookRepository,
                                                            PurchasedStoreBooksLocalRepository purchasedStoreBooksLocalRepository,
                                                            FrozenUserErrorEventBus frozenUserErrorEventBus,
                                                            CrashlyticsService crashlyticsService,
                                                            SingleStoreBookDownloader downloader) {
        return new DownloadSingleStoreBookWorker(context, workerParameters, downloadingStoreBookRepository,
                purchasedStoreBooksLocalRepository, frozenUserErrorEventBus, crashlyticsService, downloader);
    }
}
