/*
 * Creates SignInWithAppleViewModel from a UserService provider. get resolves the service afresh on
 * each call and hands it to newInstance, which can also be used directly with a service already in
 * hand.
 */
package com.lorvibex.presentation.menu.siwa;

import dagger.internal.Providers;
import dagger.internal.Provider;

import com.lorvibex.domain.service.UserService;

public final class SignInWithAppleViewModel_Factory implements Provider {
    private final Provider<UserService> userServiceProvider;

    public SignInWithAppleViewModel_Factory(Provider<UserService> userServiceProvider) {
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public SignInWithAppleViewModel get() {
        return newInstance(this.userServiceProvider.get());
    }

    public static SignInWithAppleViewModel_Factory create(Provider<UserService> userServiceProvider) {
        return new SignInWithAppleViewModel_Factory(userServiceProvider);
    }

    /**
     * Same as the overload above, except that the javax.inject provider is first wrapped by
     * asDaggerProvider.
     */
    public static SignInWithAppleViewModel_Factory create(javax.inject.Provider<UserService> userServiceProvider) {
        return new SignInWithAppleViewModel_Factory(dagger.internal.Providers.asDaggerProvider(userServiceProvider));
    }

    public static SignInWithAppleViewModel newInstance(UserService userService) {
        return new SignInWithAppleViewModel(userService);
    }
}
