/*
 * Declares the injection entry point that Hilt_DeleteAccountFragment.inject calls.
 */
package com.lorvibex.fragments.member;

@SuppressWarnings("unchecked")
public interface DeleteAccountFragment_GeneratedInjector {
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
