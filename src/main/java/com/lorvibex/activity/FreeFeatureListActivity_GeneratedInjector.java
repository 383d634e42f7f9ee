/*
 * Hilt component contract that fills a FreeFeatureListActivity's injected fields.
 */
package com.lorvibex.activity;

public interface FreeFeatureListActivity_GeneratedInjector {
  void injectFreeFeatureListActivity(FreeFeatureListActivity freeFeatureListActivity);
}
