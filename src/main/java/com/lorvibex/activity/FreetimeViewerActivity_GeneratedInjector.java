/*
 * Hilt component contract that fills a FreetimeViewerActivity's injected fields.
 */
package com.lorvibex.activity;

public interface FreetimeViewerActivity_GeneratedInjector {
  void injectFreetimeViewerActivity(FreetimeViewerActivity freetimeViewerActivity);
}
