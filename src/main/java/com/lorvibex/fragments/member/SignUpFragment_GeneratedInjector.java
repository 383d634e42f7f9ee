/*
 * Declares the Hilt entry point that injects a SignUpFragment's members.
 */
package com.lorvibex.fragments.member;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
