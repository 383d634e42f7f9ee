package com.lorvibex.activity;

/**
 * generatedComponent() is cast to this type; a component lacking it throws ClassCastException.
 */
public interface CARewardWebViewActivity_GeneratedInjector {
  void injectCARewardWebViewActivity(CARewardWebViewActivity cARewardWebViewActivity);
}
