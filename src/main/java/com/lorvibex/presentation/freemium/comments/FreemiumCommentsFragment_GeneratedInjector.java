/*
 * Contract that Hilt_FreemiumCommentsFragment.inject casts its component to before injecting.
 */
package com.lorvibex.presentation.freemium.comments;

public interface FreemiumCommentsFragment_GeneratedInjector {
  void injectFreemiumCommentsFragment(FreemiumCommentsFragment freemiumCommentsFragment);
}
