/*
 * Component contract that Hilt_StoreFeatureBooksActivity casts to in order to inject
 * StoreFeatureBooksActivity's fields.
 */
package com.lorvibex.presentation.store.feature;

public interface StoreFeatureBooksActivity_GeneratedInjector {
    void injectStoreFeatureBooksActivity(StoreFeatureBooksActivity storeFeatureBooksActivity);
}
