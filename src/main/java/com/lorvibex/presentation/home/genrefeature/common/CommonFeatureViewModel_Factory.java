/*
 * Dagger provider that builds a CommonFeatureViewModel from a GenreFeatureRepository. get pulls
 * the repository from its provider and passes it to newInstance, so every call returns a new view
 * model. newInstance lets a caller pass the repository directly. The javax.inject create overload
 * adapts the provider first.
 */
package com.lorvibex.presentation.home.genrefeature.common;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.GenreFeatureRepository;

public final class CommonFeatureViewModel_Factory implements Provider<CommonFeatureViewModel> {
    private final Provider<GenreFeatureRepository> genreFeatureRepositoryProvider;

    public CommonFeatureViewModel_Factory(Provider<GenreFeatureRepository> provider) {
        this.genreFeatureRepositoryProvider = provider;
    }

    public static CommonFeatureViewModel_Factory create(javax.inject.Provider<GenreFeatureRepository> provider) {
        return new CommonFeatureViewModel_Factory(Providers.asDaggerProvider(provider));
    }

    public static CommonFeatureViewModel_Factory create(Provider<GenreFeatureRepository> provider) {
        return new CommonFeatureViewModel_Factory(provider);
    }

    public static CommonFeatureViewModel newInstance(GenreFeatureRepository genreFeatureRepository) {
        return new CommonFeatureViewModel(genreFeatureRepository);
    }

    public CommonFeatureViewModel get() {
        return newInstance(this.genreFeatureRepositoryProvider.get());
    }
}
