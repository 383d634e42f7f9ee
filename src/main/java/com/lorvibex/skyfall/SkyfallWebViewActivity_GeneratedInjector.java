package com.lorvibex.skyfall;

/**
 * generatedComponent() is cast to this type; a component lacking it throws ClassCastException.
 */
public interface SkyfallWebViewActivity_GeneratedInjector {
  void injectSkyfallWebViewActivity(SkyfallWebViewActivity skyfallWebViewActivity);
}
