/*
 * Contract a Hilt component implements to inject a RequestSignUpDialogFragment's members.
 */
package com.lorvibex.dialog;

public interface RequestSignUpDialogFragment_GeneratedInjector {
    void injectRequestSignUpDialogFragment(RequestSignUpDialogFragment fragment);
}
