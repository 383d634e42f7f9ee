/*
 * Contract that Hilt_FreemiumCommentsActivity.inject casts its component to before injecting.
 */
package com.lorvibex.presentation.freemium.comments;

public interface FreemiumCommentsActivity_GeneratedInjector {
  void injectFreemiumCommentsActivity(
      FreemiumCommentsActivity freemiumCommentsActivity);
}
