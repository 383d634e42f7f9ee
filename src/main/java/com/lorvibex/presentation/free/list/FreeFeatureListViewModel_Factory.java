/*
 * A Dagger provider that builds a FreeFeatureListViewModel. Each get pulls a
 * FeatureComicListService from the stored provider and passes it to the constructor, so every get
 * returns a new view model. The two create overloads accept either a javax.inject or a Dagger
 * Provider, and the javax one is wrapped with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.free.list;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.FeatureComicListService;

public final class FreeFeatureListViewModel_Factory implements Provider<FreeFeatureListViewModel> {
    private final Provider<FeatureComicListService> featureComicListServiceProvider;

    public FreeFeatureListViewModel_Factory(Provider<FeatureComicListService> provider) {
        this.featureComicListServiceProvider = provider;
    }

    public static FreeFeatureListViewModel_Factory create(javax.inject.Provider<FeatureComicListService> javaxProvider) {
        return new FreeFeatureListViewModel_Factory(Providers.asDaggerProvider(javaxProvider));
    }

    public static FreeFeatureListViewModel_Factory create(Provider<FeatureComicListService> provider) {
        return new FreeFeatureListViewModel_Factory(provider);
    }

    /**
     * Being static, newInstance lets a caller build the view model from a service directly,
     * without any provider.
     */
    public static FreeFeatureListViewModel newInstance(FeatureComicListService featureComicListService) {
        return new FreeFeatureListViewModel(featureComicListService);
    }

    @Override // Lb.Provider
    public FreeFeatureListViewModel get() {
        return newInstance(this.featureComicListServiceProvider.get());
    }
}
