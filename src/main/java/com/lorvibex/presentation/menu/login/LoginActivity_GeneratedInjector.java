/*
 * Declares the one method a generated component uses to inject LoginActivity.
 */
package com.lorvibex.presentation.menu.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
