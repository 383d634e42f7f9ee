/*
 * Dagger factory for StoreTitleDetailViewModel that holds one provider per constructor dependency.
 * get() asks each provider for a value and passes them, in constructor-parameter order, to
 * newInstance. newInstance calls the constructor, and because it is static, other code can build
 * the view model from values it already holds. The two create overloads differ only in whether the
 * providers must first be adapted from javax.inject. Every get() call builds a new view model.
 */
package com.lorvibex.presentation.store.booklist;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.SavedStateHandle;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.BrowsedStoreBookService;
import com.lorvibex.domain.service.StoreBooksService;
import com.lorvibex.domain.service.StoreBookshelfService;
import com.lorvibex.utils.analytics.GtmScreenTracker;

/**
 * Implements the raw Provider type, while get() narrows its return type to
 * StoreTitleDetailViewModel.
 */
public final class StoreTitleDetailViewModel_Factory implements Provider {
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;
    private final Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider;
    private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<StoreBookshelfService> storeBookshelfServiceProvider;
    private final Provider<StoreBooksService> storeBooksServiceProvider;

    /**
     * Parameter order differs from field declaration order; the create overloads pass providers
     * positionally, so they must keep this same order.
     */
    public StoreTitleDetailViewModel_Factory(Provider<StoreBooksService> storeBooksServiceProvider, Provider<StoreBookshelfService> storeBookshelfServiceProvider, Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
        this.storeBooksServiceProvider = storeBooksServiceProvider;
        this.storeBookshelfServiceProvider = storeBookshelfServiceProvider;
        this.browsedStoreBookServiceProvider = browsedStoreBookServiceProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    }

    /**
     * Wraps each javax.inject provider with Providers.asDaggerProvider in the same argument order,
     * so both overloads yield an equivalent factory.
     */
    public static StoreTitleDetailViewModel_Factory create(javax.inject.Provider<StoreBooksService> storeBooksServiceProvider, javax.inject.Provider<StoreBookshelfService> storeBookshelfServiceProvider, javax.inject.Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider, javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider, javax.inject.Provider<SavedStateHandle> savedStateHandleProvider, javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
        return new StoreTitleDetailViewModel_Factory(Providers.asDaggerProvider(storeBooksServiceProvider), Providers.asDaggerProvider(storeBookshelfServiceProvider), Providers.asDaggerProvider(browsedStoreBookServiceProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider));
    }

    public static StoreTitleDetailViewModel_Factory create(Provider<StoreBooksService> storeBooksServiceProvider, Provider<StoreBookshelfService> storeBookshelfServiceProvider, Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
        return new StoreTitleDetailViewModel_Factory(storeBooksServiceProvider, storeBookshelfServiceProvider, browsedStoreBookServiceProvider, appPrefsRepositoryProvider, savedStateHandleProvider, gtmScreenTrackerProvider);
    }

    @Override
    public StoreTitleDetailViewModel get() {
        // Dependencies are fetched in constructor order: books service, bookshelf service,
        // browsed-book service, preferences repository, saved state, then screen tracker. Each
        // view model receives whatever SavedStateHandle its provider returns at this moment.
        return StoreTitleDetailViewModel_Factory.newInstance(this.storeBooksServiceProvider.get(), this.storeBookshelfServiceProvider.get(), this.browsedStoreBookServiceProvider.get(), this.appPrefsRepositoryProvider.get(), this.savedStateHandleProvider.get(), this.gtmScreenTrackerProvider.get());
    }

    /**
     * Plain construction with no provider lookups; the argument order mirrors the
     * StoreTitleDetailViewModel constructor.
     */
    public static StoreTitleDetailViewModel newInstance(StoreBooksService storeBooksService, StoreBookshelfService storeBookshelfService, BrowsedStoreBookService browsedStoreBookService, AppPrefsRepository appPrefsRepository, SavedStateHandle savedStateHandle, GtmScreenTracker gtmScreenTracker) {
        return new StoreTitleDetailViewModel(storeBooksService, storeBookshelfService, browsedStoreBookService, appPrefsRepository, savedStateHandle, gtmScreenTracker);
    }
}
