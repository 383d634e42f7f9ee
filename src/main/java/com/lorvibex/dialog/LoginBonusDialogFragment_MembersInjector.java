/*
 * Dagger members injector: each injectMembers call pulls a ViewModelFactory from the held provider
 * and assigns it to the fragment's viewModelFactory field.
 */
package com.lorvibex.dialog;

import com.lorvibex.helper.ViewModelFactory;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.MembersInjector;

public final class LoginBonusDialogFragment_MembersInjector
implements MembersInjector<LoginBonusDialogFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public LoginBonusDialogFragment_MembersInjector(Provider<ViewModelFactory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<LoginBonusDialogFragment> create(javax.inject.Provider<ViewModelFactory> javaxProvider) {
        // The javax provider is adapted with Providers.asDaggerProvider, so both create overloads
        // build the same injector type.
        return new LoginBonusDialogFragment_MembersInjector(Providers.asDaggerProvider(javaxProvider));
    }

    public static MembersInjector<LoginBonusDialogFragment> create(Provider<ViewModelFactory> provider) {
        return new LoginBonusDialogFragment_MembersInjector(provider);
    }

    public static void injectViewModelFactory(LoginBonusDialogFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public void injectMembers(LoginBonusDialogFragment instance) {
        // The provider is queried on every call, so whether instances share a factory depends on
        // the provider's scope.
        LoginBonusDialogFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
