/*
 * Dagger factory that builds a new LaunchViewModel each time get is called, taking the UserService
 * from its provider on every call. newInstance creates the ViewModel directly from a given
 * service. The create overloads accept dagger.internal or javax.inject providers and wrap the
 * latter with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.launch;

import com.lorvibex.domain.service.UserService;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LaunchViewModel_Factory implements Provider {
    private final Provider<UserService> userServiceProvider;

    public LaunchViewModel_Factory(Provider<UserService> provider) {
        this.userServiceProvider = provider;
    }

    public static LaunchViewModel_Factory create(javax.inject.Provider<UserService> javaxProvider) {
        return new LaunchViewModel_Factory(Providers.asDaggerProvider(javaxProvider));
    }

    public static LaunchViewModel newInstance(UserService userService) {
        return new LaunchViewModel(userService);
    }

    public static LaunchViewModel_Factory create(Provider<UserService> provider) {
        return new LaunchViewModel_Factory(provider);
    }

    @Override
    public LaunchViewModel get() {
        return newInstance(this.userServiceProvider.get());
    }
}
