package com.lorvibex.presentation.store.detail;

import Lb.d_2;
import Lb.e_2;

import androidx.lifecycle.SavedStateHandle;

import com.lorvibex.aigentrecommendation.service.AigentRecommendationService;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.BrowsedStoreBookService;
import com.lorvibex.domain.service.StoreBooksService;
import com.lorvibex.domain.service.StoreBookshelfService;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

/**
 * Builds StoreContentDetailViewModel from eight providers. Each get() call reads every provider.
 */
public final class StoreContentDetailViewModel_Factory implements d_2<StoreContentDetailViewModel> {
    private final d_2<AigentRecommendationService> aigentRecommendationServiceProvider;
    private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;
    private final d_2<BrowsedStoreBookService> browsedStoreBookServiceProvider;
    private final d_2<GtmEventTracker> gtmEventTrackerProvider;
    private final d_2<GtmScreenTracker> gtmScreenTrackerProvider;
    private final d_2<SavedStateHandle> savedStateHandleProvider;
    private final d_2<StoreBookshelfService> storeBookshelfServiceProvider;
    private final d_2<StoreBooksService> storeBooksServiceProvider;

    /**
     * Arguments are positional: provider through provider8 map to the view model constructor in
     * this order. The same order holds in both create overloads and in newInstance, so reordering
     * one breaks them all.
     */
    public StoreContentDetailViewModel_Factory(d_2<StoreBooksService> provider, d_2<StoreBookshelfService> provider2, d_2<BrowsedStoreBookService> provider3, d_2<AigentRecommendationService> provider4, d_2<AppPrefsRepository> provider5, d_2<GtmScreenTracker> provider6, d_2<GtmEventTracker> provider7, d_2<SavedStateHandle> provider8) {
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
     * Each javaxProvider argument is wrapped with e_2.a before it reaches the constructor.
     */
    public static StoreContentDetailViewModel_Factory create(cd.a_2<StoreBooksService> javaxProvider, cd.a_2<StoreBookshelfService> javaxProvider2, cd.a_2<BrowsedStoreBookService> javaxProvider3, cd.a_2<AigentRecommendationService> javaxProvider4, cd.a_2<AppPrefsRepository> javaxProvider5, cd.a_2<GtmScreenTracker> javaxProvider6, cd.a_2<GtmEventTracker> javaxProvider7, cd.a_2<SavedStateHandle> javaxProvider8) {
        return new StoreContentDetailViewModel_Factory(e_2.a(javaxProvider), e_2.a(javaxProvider2), e_2.a(javaxProvider3), e_2.a(javaxProvider4), e_2.a(javaxProvider5), e_2.a(javaxProvider6), e_2.a(javaxProvider7), e_2.a(javaxProvider8));
    }

    /**
     * Builds the view model from plain dependencies, bypassing providers and passing arguments
     * straight to its constructor.
     */
    public static StoreContentDetailViewModel newInstance(StoreBooksService storeBooksService, StoreBookshelfService storeBookshelfService, BrowsedStoreBookService browsedStoreBookService, AigentRecommendationService aigentRecommendationService, AppPrefsRepository appPrefsRepository, GtmScreenTracker gtmScreenTracker, GtmEventTracker gtmEventTracker, SavedStateHandle savedStateHandle) {
        return new StoreContentDetailViewModel(storeBooksService, storeBookshelfService, browsedStoreBookService, aigentRecommendationService, appPrefsRepository, gtmScreenTracker, gtmEventTracker, savedStateHandle);
    }

    @Override
    public StoreContentDetailViewModel get() {
        // Every call fetches all eight dependencies and constructs a new view model; nothing is
        // cached here.
        return newInstance(this.storeBooksServiceProvider.get(), this.storeBookshelfServiceProvider.get(), this.browsedStoreBookServiceProvider.get(), this.aigentRecommendationServiceProvider.get(), this.appPrefsRepositoryProvider.get(), this.gtmScreenTrackerProvider.get(), this.gtmEventTrackerProvider.get(), this.savedStateHandleProvider.get());
    }

    /**
     * Identical to the constructor, so callers can use create() with either provider type.
     */
    public static StoreContentDetailViewModel_Factory create(d_2<StoreBooksService> provider, d_2<StoreBookshelfService> provider2, d_2<BrowsedStoreBookService> provider3, d_2<AigentRecommendationService> provider4, d_2<AppPrefsRepository> provider5, d_2<GtmScreenTracker> provider6, d_2<GtmEventTracker> provider7, d_2<SavedStateHandle> provider8) {
        return new StoreContentDetailViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }
}
