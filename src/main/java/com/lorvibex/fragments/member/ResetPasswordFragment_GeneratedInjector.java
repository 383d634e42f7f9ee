/*
 * Declares the Hilt entry point that injects a ResetPasswordFragment's members.
 */
package com.lorvibex.fragments.member;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
