/*
 * Contract a Hilt component implements to inject a LoginBonusRewardErrorDialogFragment's members.
 */
package com.lorvibex.dialog;

public interface LoginBonusRewardErrorDialogFragment_GeneratedInjector {
    void injectLoginBonusRewardErrorDialogFragment(LoginBonusRewardErrorDialogFragment fragment);
}
