/*
 * Contract a Hilt component implements to inject a LoginBonusRewardRetryableErrorDialogFragment's
 * members.
 */
package com.lorvibex.dialog;

public interface LoginBonusRewardRetryableErrorDialogFragment_GeneratedInjector {
    void injectLoginBonusRewardRetryableErrorDialogFragment(LoginBonusRewardRetryableErrorDialogFragment fragment);
}
