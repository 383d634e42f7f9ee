/*
 * Contract through which the activity component injects a StoreFreeFeatureDetailActivity's
 * members.
 */
package com.lorvibex.presentation.store.freefeature;

public interface StoreFreeFeatureDetailActivity_GeneratedInjector {
  void injectStoreFreeFeatureDetailActivity(StoreFreeFeatureDetailActivity storeFreeFeatureDetailActivity);
}
