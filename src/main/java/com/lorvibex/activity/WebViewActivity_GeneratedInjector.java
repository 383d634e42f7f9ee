package com.lorvibex.activity;

/**
 * generatedComponent() is cast to this type; a component lacking it throws ClassCastException.
 */
public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
