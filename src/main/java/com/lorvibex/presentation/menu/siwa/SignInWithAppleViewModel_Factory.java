package com.lorvibex.presentation.menu.siwa;

import providers.ProviderAdapters;
import providers.Provider;

import inject.JavaxProvider;

import com.lorvibex.domain.service.UserService;

/**
 * Provides SignInWithAppleViewModel; each get() builds a new instance with the user service
 * resolved at that call.
 */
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
     * Javax-provider overload, adapted so both paths reach one constructor.
     */
    public static SignInWithAppleViewModel_Factory create(JavaxProvider<UserService> userServiceProvider) {
        return new SignInWithAppleViewModel_Factory(ProviderAdapters.adapt(userServiceProvider));
    }

    public static SignInWithAppleViewModel newInstance(UserService userService) {
        return new SignInWithAppleViewModel(userService);
    }
}
