/*
 * Declares the one injection entry point for UserAgreementAcceptActivity.
 * Hilt_UserAgreementAcceptActivity casts its component to this type to call it.
 */
package com.lorvibex.presentation.agreement;

public interface UserAgreementAcceptActivity_GeneratedInjector {
  void injectUserAgreementAcceptActivity(UserAgreementAcceptActivity userAgreementAcceptActivity);
}
