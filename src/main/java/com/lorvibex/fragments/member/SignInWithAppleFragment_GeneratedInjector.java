/*
 * Declares the Hilt entry point that injects this sign-in fragment's members.
 */
package com.lorvibex.fragments.member;

public interface SignInWithAppleFragment_GeneratedInjector {
  void injectSignInWithAppleFragment(SignInWithAppleFragment signInWithAppleFragment);
}
