/*
 * Declares the one method a generated component uses to inject LoginConfirmationActivity.
 */
package com.lorvibex.presentation.menu.login;

public interface LoginConfirmationActivity_GeneratedInjector {
  void injectLoginConfirmationActivity(LoginConfirmationActivity loginConfirmationActivity);
}
