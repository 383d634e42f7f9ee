/*
 * Sets the viewModelFactory field of a CommentGuidelineDialogFragment from a Provider of
 * ViewModelProvider.Factory. The provider is stored at construction. Each injectMembers call asks
 * it for a factory and assigns that factory through the static injectViewModelFactory, which
 * callers holding a ready factory can also use directly.
 */
package com.lorvibex.presentation.common.comment;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class CommentGuidelineDialogFragment_MembersInjector implements MembersInjector<CommentGuidelineDialogFragment> {
    /**
     * Queried on each injectMembers call, not at construction, so the fragment gets whatever
     * factory the provider returns at injection time.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CommentGuidelineDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<CommentGuidelineDialogFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new CommentGuidelineDialogFragment_MembersInjector(provider);
    }

    /**
     * Passes the javax.inject.Provider provider through Providers.asDaggerProvider to get the Provider type the constructor takes.
     */
    public static MembersInjector<CommentGuidelineDialogFragment> create(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        return new CommentGuidelineDialogFragment_MembersInjector(Providers.asDaggerProvider(provider));
    }

    public static void injectViewModelFactory(CommentGuidelineDialogFragment commentGuidelineDialogFragment, ViewModelProvider.Factory viewModelProviderFactory) {
        commentGuidelineDialogFragment.viewModelFactory = viewModelProviderFactory;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CommentGuidelineDialogFragment commentGuidelineDialogFragment) {
        // Every call fetches a fresh value from the provider, so injecting the same fragment twice
        // overwrites the field with the second result.
        injectViewModelFactory(commentGuidelineDialogFragment, this.viewModelFactoryProvider.get());
    }
}
