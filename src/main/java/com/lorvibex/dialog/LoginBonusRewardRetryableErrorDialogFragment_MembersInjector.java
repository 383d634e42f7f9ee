package com.lorvibex.dialog;

import com.lorvibex.helper.ViewModelFactory;

import Lb.d_2;
import Lb.e_2;
import cd.a_2;
import zb.b_2;

/**
 * Writes viewModelFactory straight into the fragment, so that field cannot be private.
 */
public final class LoginBonusRewardRetryableErrorDialogFragment_MembersInjector
implements b_2<LoginBonusRewardRetryableErrorDialogFragment> {
    private final d_2<ViewModelFactory> viewModelFactoryProvider;

    public LoginBonusRewardRetryableErrorDialogFragment_MembersInjector(d_2<ViewModelFactory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    /**
     * Both factories yield the same injector; this provider is first passed through e_2.a.
     */
    public static b_2<LoginBonusRewardRetryableErrorDialogFragment> create(a_2<ViewModelFactory> javaxProvider) {
        return new LoginBonusRewardRetryableErrorDialogFragment_MembersInjector(e_2.a(javaxProvider));
    }

    public static b_2<LoginBonusRewardRetryableErrorDialogFragment> create(d_2<ViewModelFactory> provider) {
        return new LoginBonusRewardRetryableErrorDialogFragment_MembersInjector(provider);
    }

    public static void injectViewModelFactory(LoginBonusRewardRetryableErrorDialogFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public void injectMembers(LoginBonusRewardRetryableErrorDialogFragment instance) {
        // The provider is read at each injection, not cached at construction.
        LoginBonusRewardRetryableErrorDialogFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
