/*
 * Builds NewVolumeViewModel instances from a NewVolumeService provider and an AppPrefsRepository
 * provider. get takes one value from each provider and passes both to newInstance, which calls the
 * constructor, so each get returns a new view model. There are two create overloads, and the
 * javax.inject one wraps its providers with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.newvolume;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.NewVolumeService;

public final class NewVolumeViewModel_Factory implements Provider<NewVolumeViewModel> {

    private final Provider<NewVolumeService> newVolumeServiceProvider;
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

    public NewVolumeViewModel_Factory(Provider<NewVolumeService> newVolumeServiceProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
        this.newVolumeServiceProvider = newVolumeServiceProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    }

    public static NewVolumeViewModel_Factory create(javax.inject.Provider<NewVolumeService> provider, javax.inject.Provider<AppPrefsRepository> provider2) {
        return new NewVolumeViewModel_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static NewVolumeViewModel newInstance(NewVolumeService service, AppPrefsRepository repository) {
        return new NewVolumeViewModel(service, repository);
    }

    public static NewVolumeViewModel_Factory create(Provider<NewVolumeService> provider, Provider<AppPrefsRepository> provider2) {
        return new NewVolumeViewModel_Factory(provider, provider2);
    }

    @Override
    public NewVolumeViewModel get() {
        // The service is fetched first and the repository second, matching the argument order of
        // the constructor called in newInstance.
        return newInstance(this.newVolumeServiceProvider.get(), this.appPrefsRepositoryProvider.get());
    }
}
