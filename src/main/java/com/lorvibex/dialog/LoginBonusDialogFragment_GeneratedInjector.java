/*
 * Contract a Hilt component implements to inject a LoginBonusDialogFragment's members.
 */
package com.lorvibex.dialog;

public interface LoginBonusDialogFragment_GeneratedInjector {
    void injectLoginBonusDialogFragment(LoginBonusDialogFragment fragment);
}
