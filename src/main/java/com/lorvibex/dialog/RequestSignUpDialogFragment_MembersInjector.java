/*
 * Dagger members injector that supplies a RequestSignUpDialogFragment with its UserService:
 * injectMembers gets one from the provider and writes it into the fragment's userService field.
 */
package com.lorvibex.dialog;

import com.lorvibex.domain.service.UserService;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.MembersInjector;

public final class RequestSignUpDialogFragment_MembersInjector
implements MembersInjector<RequestSignUpDialogFragment> {
    private final Provider<UserService> userServiceProvider;

    public RequestSignUpDialogFragment_MembersInjector(Provider<UserService> provider) {
        this.userServiceProvider = provider;
    }

    public static MembersInjector<RequestSignUpDialogFragment> create(javax.inject.Provider<UserService> javaxProvider) {
        // Wrapping the javax provider with Providers.asDaggerProvider lets both create overloads
        // share the single constructor.
        return new RequestSignUpDialogFragment_MembersInjector(Providers.asDaggerProvider(javaxProvider));
    }

    public static MembersInjector<RequestSignUpDialogFragment> create(Provider<UserService> provider) {
        return new RequestSignUpDialogFragment_MembersInjector(provider);
    }

    public static void injectUserService(RequestSignUpDialogFragment instance, UserService userService) {
        // This assigns the field directly, so the field must be reachable from this package, and
        // it is overwritten on every call.
        instance.userService = userService;
    }

    public void injectMembers(RequestSignUpDialogFragment instance) {
        RequestSignUpDialogFragment_MembersInjector.injectUserService(instance, this.userServiceProvider.get());
    }
}
