package com.lorvibex.dialog;

import com.lorvibex.helper.ViewModelFactory;

import Lb.d_2;
import Lb.e_2;
import cd.a_2;
import zb.b_2;

/**
 * Sets viewModelFactory directly, so that field must stay visible within this package.
 */
public final class LoginBonusDialogFragment_MembersInjector
implements b_2<LoginBonusDialogFragment> {
    private final d_2<ViewModelFactory> viewModelFactoryProvider;

    public LoginBonusDialogFragment_MembersInjector(d_2<ViewModelFactory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static b_2<LoginBonusDialogFragment> create(a_2<ViewModelFactory> javaxProvider) {
        return new LoginBonusDialogFragment_MembersInjector(e_2.a(javaxProvider));
    }

    public static b_2<LoginBonusDialogFragment> create(d_2<ViewModelFactory> provider) {
        return new LoginBonusDialogFragment_MembersInjector(provider);
    }

    public static void injectViewModelFactory(LoginBonusDialogFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public void injectMembers(LoginBonusDialogFragment instance) {
        // The provider is queried on every call, so each fragment gets whatever it returns at that
        // moment.
        LoginBonusDialogFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
