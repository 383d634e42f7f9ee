/*
 * Contract the fragment component fulfils to inject SignInWithTwitterFragment's dependencies.
 */
package com.lorvibex.presentation.menu.login.twitter;

public interface SignInWithTwitterFragment_GeneratedInjector {
  void injectSignInWithTwitterFragment(SignInWithTwitterFragment signInWithTwitterFragment);
}
