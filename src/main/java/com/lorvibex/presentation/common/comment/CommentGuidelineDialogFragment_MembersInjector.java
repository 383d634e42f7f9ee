package com.lorvibex.presentation.common.comment;

import Lb.d_2;
import Lb.e_2;

import androidx.lifecycle.ViewModelProvider;

import cd.a_2;

import zb.b_2;

/**
 * Sets the fragment's viewModelFactory field from the provider, which is read again on each
 * injectMembers call.
 */
public final class CommentGuidelineDialogFragment_MembersInjector implements b_2<CommentGuidelineDialogFragment> {
    private final d_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CommentGuidelineDialogFragment_MembersInjector(d_2<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static b_2<CommentGuidelineDialogFragment> create(d_2<ViewModelProvider.Factory> provider) {
        return new CommentGuidelineDialogFragment_MembersInjector(provider);
    }

    /**
     * Passes the a_2 provider through e_2.a to get the d_2 type the constructor takes.
     */
    public static b_2<CommentGuidelineDialogFragment> create(a_2<ViewModelProvider.Factory> provider) {
        return new CommentGuidelineDialogFragment_MembersInjector(e_2.a(provider));
    }

    public static void injectViewModelFactory(CommentGuidelineDialogFragment commentGuidelineDialogFragment, ViewModelProvider.Factory viewModelProviderFactory) {
        commentGuidelineDialogFragment.viewModelFactory = viewModelProviderFactory;
    }

    @Override // zb.b_2
    public void injectMembers(CommentGuidelineDialogFragment commentGuidelineDialogFragment) {
        // Whatever the provider returns, null included, is assigned as it is.
        injectViewModelFactory(commentGuidelineDialogFragment, this.viewModelFactoryProvider.get());
    }
}
