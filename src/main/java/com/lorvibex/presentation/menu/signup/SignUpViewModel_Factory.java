/*
 * Creates SignUpViewModel from a UserService provider. Each get asks the provider for a service
 * and passes it to newInstance, so the provider decides whether view models share one service.
 */
package com.lorvibex.presentation.menu.signup;

import dagger.internal.Providers;
import dagger.internal.Provider;

import com.lorvibex.domain.service.UserService;

public final class SignUpViewModel_Factory implements Provider {
    private final Provider<UserService> userServiceProvider;

    public SignUpViewModel_Factory(Provider<UserService> userServiceProvider) {
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public SignUpViewModel get() {
        return newInstance(this.userServiceProvider.get());
    }

    public static SignUpViewModel_Factory create(Provider<UserService> userServiceProvider) {
        return new SignUpViewModel_Factory(userServiceProvider);
    }

    /**
     * Takes a javax.inject provider and wraps it with asDaggerProvider before storing it, so get
     * works the same for both overloads.
     */
    public static SignUpViewModel_Factory create(javax.inject.Provider<UserService> userServiceProvider) {
        return new SignUpViewModel_Factory(dagger.internal.Providers.asDaggerProvider(userServiceProvider));
    }

    public static SignUpViewModel newInstance(UserService userService) {
        return new SignUpViewModel(userService);
    }
}
