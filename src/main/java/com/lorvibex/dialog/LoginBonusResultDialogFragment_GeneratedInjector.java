/*
 * Contract a Hilt component implements to inject a LoginBonusResultDialogFragment's members.
 */
package com.lorvibex.dialog;

public interface LoginBonusResultDialogFragment_GeneratedInjector {
    void injectLoginBonusResultDialogFragment(LoginBonusResultDialogFragment fragment);
}
