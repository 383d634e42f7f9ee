package com.lorvibex;

/**
 * hiltInternalInject casts generatedComponent() to this type, so the singleton component must implement it.
 */
public interface LorviBexApplication_GeneratedInjector {
  void injectLorviBexApplication(LorviBexApplication lorviBexApplication);
}
