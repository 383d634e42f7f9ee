/*
 * Builds StoreContentDetailViewModel instances from eight Dagger providers. A factory comes from
 * one of two create overloads: one takes dagger.internal providers as they are, and the other
 * first wraps javax.inject providers. get then pulls one value from each provider and passes all
 * eight to newInstance, which calls the view model constructor. The constructor, both create
 * methods and newInstance take the dependencies in the same order: books service, bookshelf
 * service, browsed-book service, recommendation service, prefs repository, screen tracker, event
 * tracker and saved-state handle.
 */
package com.lorvibex.presentation.store.detail;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.SavedStateHandle;

import com.lorvibex.aigentrecommendation.service.AigentRecommendationService;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.BrowsedStoreBookService;
import com.lorvibex.domain.service.StoreBooksService;
import com.lorvibex.domain.service.StoreBookshelfService;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class StoreContentDetailViewModel_Factory implements Provider<StoreContentDetailViewModel> {
    /**
     * Fields are declared alphabetically rather than in constructor order; only the constructor
     * ties each provider to its field.
     */
    private final Provider<AigentRecommendationService> aigentRecommendationServiceProvider;
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;
    private final Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider;
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;
    private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<StoreBookshelfService> storeBookshelfServiceProvider;
    private final Provider<StoreBooksService> storeBooksServiceProvider;

    /**
     * Each provider is stored unchanged, and none is queried until get runs.
     */
    public StoreContentDetailViewModel_Factory(Provider<StoreBooksService> provider, Provider<StoreBookshelfService> provider2, Provider<BrowsedStoreBookService> provider3, Provider<AigentRecommendationService> provider4, Provider<AppPrefsRepository> provider5, Provider<GtmScreenTracker> provider6, Provider<GtmEventTracker> provider7, Provider<SavedStateHandle> provider8) {
        this.storeBooksServiceProvider = provider;
        this.storeBookshelfServiceProvider = provider2;
        this.browsedStoreBookServiceProvider = provider3;
        this.aigentRecommendationServiceProvider = provider4;
        this.appPrefsRepositoryProvider = provider5;
        this.gtmScreenTrackerProvider = provider6;
        this.gtmEventTrackerProvider = provider7;
        this.savedStateHandleProvider = provider8;
    }

    /**
     * Each javaxProvider argument is wrapped with Providers.asDaggerProvider before it reaches the constructor.
     */
    public static StoreContentDetailViewModel_Factory create(javax.inject.Provider<StoreBooksService> javaxProvider, javax.inject.Provider<StoreBookshelfService> javaxProvider2, javax.inject.Provider<BrowsedStoreBookService> javaxProvider3, javax.inject.Provider<AigentRecommendationService> javaxProvider4, javax.inject.Provider<AppPrefsRepository> javaxProvider5, javax.inject.Provider<GtmScreenTracker> javaxProvider6, javax.inject.Provider<GtmEventTracker> javaxProvider7, javax.inject.Provider<SavedStateHandle> javaxProvider8) {
        return new StoreContentDetailViewModel_Factory(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3), Providers.asDaggerProvider(javaxProvider4), Providers.asDaggerProvider(javaxProvider5), Providers.asDaggerProvider(javaxProvider6), Providers.asDaggerProvider(javaxProvider7), Providers.asDaggerProvider(javaxProvider8));
    }

    /**
     * Static, so a caller that already holds the eight dependencies can build the view model
     * without any provider lookups.
     */
    public static StoreContentDetailViewModel newInstance(StoreBooksService storeBooksService, StoreBookshelfService storeBookshelfService, BrowsedStoreBookService browsedStoreBookService, AigentRecommendationService aigentRecommendationService, AppPrefsRepository appPrefsRepository, GtmScreenTracker gtmScreenTracker, GtmEventTracker gtmEventTracker, SavedStateHandle savedStateHandle) {
        return new StoreContentDetailViewModel(storeBooksService, storeBookshelfService, browsedStoreBookService, aigentRecommendationService, appPrefsRepository, gtmScreenTracker, gtmEventTracker, savedStateHandle);
    }

    /**
     * Each call queries all eight providers in argument order and returns a new view model; a
     * provider that throws ends the call before the view model is built.
     */
    @Override
    public StoreContentDetailViewModel get() {
        return newInstance(this.storeBooksServiceProvider.get(), this.storeBookshelfServiceProvider.get(), this.browsedStoreBookServiceProvider.get(), this.aigentRecommendationServiceProvider.get(), this.appPrefsRepositoryProvider.get(), this.gtmScreenTrackerProvider.get(), this.gtmEventTrackerProvider.get(), this.savedStateHandleProvider.get());
    }

    /**
     * Shares the name create with the javax overload, and the parameter types decide which one
     * runs; this one stores the providers without wrapping.
     */
    public static StoreContentDetailViewModel_Factory create(Provider<StoreBooksService> provider, Provider<StoreBookshelfService> provider2, Provider<BrowsedStoreBookService> provider3, Provider<AigentRecommendationService> provider4, Provider<AppPrefsRepository> provider5, Provider<GtmScreenTracker> provider6, Provider<GtmEventTracker> provider7, Provider<SavedStateHandle> provider8) {
        return new StoreContentDetailViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }
}
