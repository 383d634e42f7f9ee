package com.lorvibex.dialog;

import com.lorvibex.domain.service.UserService;

import Lb.d_2;
import Lb.e_2;
import cd.a_2;
import zb.b_2;

/**
 * Assigns userService directly, so the field must stay accessible from this package.
 */
public final class RequestSignUpDialogFragment_MembersInjector
implements b_2<RequestSignUpDialogFragment> {
    private final d_2<UserService> userServiceProvider;

    public RequestSignUpDialogFragment_MembersInjector(d_2<UserService> provider) {
        this.userServiceProvider = provider;
    }

    public static b_2<RequestSignUpDialogFragment> create(a_2<UserService> javaxProvider) {
        return new RequestSignUpDialogFragment_MembersInjector(e_2.a(javaxProvider));
    }

    public static b_2<RequestSignUpDialogFragment> create(d_2<UserService> provider) {
        return new RequestSignUpDialogFragment_MembersInjector(provider);
    }

    public static void injectUserService(RequestSignUpDialogFragment instance, UserService userService) {
        instance.userService = userService;
    }

    public void injectMembers(RequestSignUpDialogFragment instance) {
        // Each call asks the provider again; no value is held between injections.
        RequestSignUpDialogFragment_MembersInjector.injectUserService(instance, this.userServiceProvider.get());
    }
}
