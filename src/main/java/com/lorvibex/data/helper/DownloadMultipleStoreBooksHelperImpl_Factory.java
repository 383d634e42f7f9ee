/*
 * Builds DownloadMultipleStoreBooksHelperImpl instances for Dagger from six dependency providers.
 * The two static create overloads differ only in whether the incoming providers are javax.inject
 * ones that need wrapping, and both end in the constructor, which stores the providers. Each get
 * call pulls a value from every provider in constructor order and passes them to newInstance,
 * which calls the helper's constructor directly. Whether dependencies are shared between helpers
 * therefore depends on the providers, not on this factory.
 */
package com.lorvibex.data.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.helper.FrozenUserErrorEventBus;
import com.lorvibex.domain.repository.DownloadingStoreBookRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;
import com.lorvibex.domain.service.CrashlyticsService;

/**
 * Its only state is the six final provider fields. It caches no helper, so one factory can serve
 * repeated get calls and each call builds a new helper.
 */
public final class DownloadMultipleStoreBooksHelperImpl_Factory implements Provider<DownloadMultipleStoreBooksHelperImpl> {
    /**
     * Supplies the coroutine dispatchers. Like the other provider fields, it is read only in get
     * and never replaced.
     */
    private final Provider<AppCoroutineDispatchers> dispatchersProvider;

    private final Provider<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider;

    private final Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

    private final Provider<SingleStoreBookDownloader> downloaderProvider;

    private final Provider<CrashlyticsService> crashlyticsServiceProvider;

    private final Provider<FrozenUserErrorEventBus> frozenUserErrorEventBusProvider;

    /**
     * Takes the providers in the same order that newInstance takes its arguments. No argument is
     * checked for null, so a null provider fails only when get calls it.
     */
    public DownloadMultipleStoreBooksHelperImpl_Factory(
            Provider<AppCoroutineDispatchers> dispatchersProvider,
            Provider<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider,
            Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
            Provider<SingleStoreBookDownloader> downloaderProvider,
            Provider<CrashlyticsService> crashlyticsServiceProvider,
            Provider<FrozenUserErrorEventBus> frozenUserErrorEventBusProvider) {
        // The assignments keep the providers as given, and nothing is called on them until get.
        this.dispatchersProvider = dispatchersProvider;
        this.downloadingStoreBookRepositoryProvider = downloadingStoreBookRepositoryProvider;
        this.purchasedStoreBooksLocalRepositoryProvider = purchasedStoreBooksLocalRepositoryProvider;
        this.downloaderProvider = downloaderProvider;
        this.crashlyticsServiceProvider = crashlyticsServiceProvider;
        this.frozenUserErrorEventBusProvider = frozenUserErrorEventBusProvider;
    }

    /**
     * Each javax.inject.Provider argument goes through Providers.asDaggerProvider so the fields always hold Provider values, which is the type
     * the constructor takes.
     */
    public static DownloadMultipleStoreBooksHelperImpl_Factory create(
            javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider,
            javax.inject.Provider<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider,
            javax.inject.Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
            javax.inject.Provider<SingleStoreBookDownloader> downloaderProvider,
            javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
            javax.inject.Provider<FrozenUserErrorEventBus> frozenUserErrorEventBusProvider) {
        return new DownloadMultipleStoreBooksHelperImpl_Factory(
                Providers.asDaggerProvider(dispatchersProvider),
                Providers.asDaggerProvider(downloadingStoreBookRepositoryProvider),
                Providers.asDaggerProvider(purchasedStoreBooksLocalRepositoryProvider),
                Providers.asDaggerProvider(downloaderProvider),
                Providers.asDaggerProvider(crashlyticsServiceProvider),
                Providers.asDaggerProvider(frozenUserErrorEventBusProvider));
    }

    /**
     * Builds a helper from dependencies that are already resolved, without touching any provider,
     * so code that holds the instances can skip the factory. The argument order must match the
     * helper's constructor.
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
     * Stores the given Provider values unchanged, with no wrapping.
     */
    public static DownloadMultipleStoreBooksHelperImpl_Factory create(
            Provider<AppCoroutineDispatchers> dispatchersProvider,
            Provider<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider,
            Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
            Provider<SingleStoreBookDownloader> downloaderProvider,
            Provider<CrashlyticsService> crashlyticsServiceProvider,
            Provider<FrozenUserErrorEventBus> frozenUserErrorEventBusProvider) {
        return new DownloadMultipleStoreBooksHelperImpl_Factory(
                dispatchersProvider,
                downloadingStoreBookRepositoryProvider,
                purchasedStoreBooksLocalRepositoryProvider,
                downloaderProvider,
                crashlyticsServiceProvider,
                frozenUserErrorEventBusProvider);
    }

    /**
     * Resolves each dependency at call time, in field order, so every call builds a new helper and
     * triggers one get on each of the six providers.
     */
    @Override
    public DownloadMultipleStoreBooksHelperImpl get() {
        // If any provider throws, the exception leaves get before the helper is built, and the
        // providers later in the argument list are not called.
        return newInstance(
                dispatchersProvider.get(),
                downloadingStoreBookRepositoryProvider.get(),
                purchasedStoreBooksLocalRepositoryProvider.get(),
                downloaderProvider.get(),
                crashlyticsServiceProvider.get(),
                frozenUserErrorEventBusProvider.get());
    }
}
