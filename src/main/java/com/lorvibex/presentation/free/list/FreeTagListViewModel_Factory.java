/*
 * Builds FreeTagListViewModel instances. Get takes a String supplied at call time, combines it
 * with a TagSearchService and a CrashlyticsService fetched from the stored providers, and
 * constructs a new view model on every call. It does not implement Provider, because the view
 * model also needs that caller-supplied String. FreeTagListViewModel_Factory_Impl reaches it
 * through get.
 */
package com.lorvibex.presentation.free.list;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.TagSearchService;

public final class FreeTagListViewModel_Factory {
    private final Provider<CrashlyticsService> crashlyticsServiceProvider;
    private final Provider<TagSearchService> tagSearchServiceProvider;

    /**
     * The constructor takes the tag search provider first, although the crashlytics field is
     * declared first.
     */
    public FreeTagListViewModel_Factory(Provider<TagSearchService> provider, Provider<CrashlyticsService> provider2) {
        this.tagSearchServiceProvider = provider;
        this.crashlyticsServiceProvider = provider2;
    }

    public static FreeTagListViewModel_Factory create(javax.inject.Provider<TagSearchService> javaxProvider, javax.inject.Provider<CrashlyticsService> javaxProvider2) {
        return new FreeTagListViewModel_Factory(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2));
    }

    public static FreeTagListViewModel_Factory create(Provider<TagSearchService> provider, Provider<CrashlyticsService> provider2) {
        return new FreeTagListViewModel_Factory(provider, provider2);
    }

    public static FreeTagListViewModel newInstance(String str, TagSearchService tagSearchService, CrashlyticsService crashlyticsService) {
        return new FreeTagListViewModel(str, tagSearchService, crashlyticsService);
    }

    public FreeTagListViewModel get(String str) {
        return newInstance(str, this.tagSearchServiceProvider.get(), this.crashlyticsServiceProvider.get());
    }
}
