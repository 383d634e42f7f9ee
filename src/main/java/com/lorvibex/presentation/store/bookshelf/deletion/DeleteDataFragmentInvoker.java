/*
 * Wraps one of two fragment calls behind a single no-argument function object, so one class can
 * serve both call sites.
 */
package com.lorvibex.presentation.store.bookshelf.deletion;

import com.lorvibex.fragments.BaseFragment;
import com.lorvibex.presentation.store.search.StoreSearchResultKeywordCandidateFragment;

import kotlin.jvm.functions.Function0;

// Shared lambda class; kind selects which fragment's body runs.
public final class DeleteDataFragmentInvoker implements Function0 {
    public final int kind;
    public final BaseFragment fragment;

    public DeleteDataFragmentInvoker(int kind, BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires the fragment to be a DeleteDataFragment, or the cast throws
                // ClassCastException.
                return DeleteDataFragment.readBookTitleName((DeleteDataFragment) this.fragment);
            // Every other kind lands here and needs a StoreSearchResultKeywordCandidateFragment;
            // for example, kind 1 and kind -5 both call viewModelFactoryOf.
            default:
                return StoreSearchResultKeywordCandidateFragment.viewModelFactoryOf((StoreSearchResultKeywordCandidateFragment) this.fragment);
        }
    }
}
