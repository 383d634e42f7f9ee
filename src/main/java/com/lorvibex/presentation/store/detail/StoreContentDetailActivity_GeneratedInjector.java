/*
 * Declares the injection entry point that Hilt_StoreContentDetailActivity.inject casts the
 * component to and then calls.
 */
package com.lorvibex.presentation.store.detail;

public interface StoreContentDetailActivity_GeneratedInjector {
    void injectStoreContentDetailActivity(StoreContentDetailActivity storeContentDetailActivity);
}
