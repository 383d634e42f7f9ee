/*
 * Component contract that Hilt_StoreFeatureBooksFragment casts to before injecting
 * StoreFeatureBooksFragment's fields.
 */
package com.lorvibex.presentation.store.feature;

public interface StoreFeatureBooksFragment_GeneratedInjector {
    void injectStoreFeatureBooksFragment(StoreFeatureBooksFragment storeFeatureBooksFragment);
}
