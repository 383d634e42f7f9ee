/*
 * Declares the one method a generated component uses to inject LoginFragment.
 */
package com.lorvibex.presentation.menu.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
