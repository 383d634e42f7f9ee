/*
 * Dagger members injector for the retryable-error login-bonus dialog. injectMembers reads a
 * ViewModelFactory from the held provider and stores it in the fragment's viewModelFactory field
 * through the static setter.
 */
package com.lorvibex.dialog;

import com.lorvibex.helper.ViewModelFactory;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.MembersInjector;

public final class LoginBonusRewardRetryableErrorDialogFragment_MembersInjector
implements MembersInjector<LoginBonusRewardRetryableErrorDialogFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public LoginBonusRewardRetryableErrorDialogFragment_MembersInjector(Provider<ViewModelFactory> provider) {
        // The provider is stored, not invoked, so the lookup waits until injectMembers runs.
        this.viewModelFactoryProvider = provider;
    }

    /**
     * Both factories yield the same injector; this provider is first passed through Providers.asDaggerProvider.
     */
    public static MembersInjector<LoginBonusRewardRetryableErrorDialogFragment> create(javax.inject.Provider<ViewModelFactory> javaxProvider) {
        return new LoginBonusRewardRetryableErrorDialogFragment_MembersInjector(Providers.asDaggerProvider(javaxProvider));
    }

    public static MembersInjector<LoginBonusRewardRetryableErrorDialogFragment> create(Provider<ViewModelFactory> provider) {
        return new LoginBonusRewardRetryableErrorDialogFragment_MembersInjector(provider);
    }

    public static void injectViewModelFactory(LoginBonusRewardRetryableErrorDialogFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public void injectMembers(LoginBonusRewardRetryableErrorDialogFragment instance) {
        // Each call queries the provider again, so injecting twice may assign a different factory
        // if the provider is unscoped.
        LoginBonusRewardRetryableErrorDialogFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
