/*
 * Declares the one method the activity component uses to inject AppDriverWebViewActivity.
 */
package com.lorvibex.presentation.menu.appdriver;

public interface AppDriverWebViewActivity_GeneratedInjector {
  void injectAppDriverWebViewActivity(AppDriverWebViewActivity appDriverWebViewActivity);
}
