/*
 * Entry point that Hilt_HomeMessageDialogFragment.inject calls to fill HomeMessageDialogFragment's
 * members.
 */
package com.lorvibex.presentation.home;

public interface HomeMessageDialogFragment_GeneratedInjector {
    void injectHomeMessageDialogFragment(HomeMessageDialogFragment homeMessageDialogFragment);
}
