/*
 * Records the lazy class key name for KeyModule.provide and keeps a static field typed as the view
 * model.
 */
package com.lorvibex.presentation.store.detail;

public final class StoreContentDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lorvibex.presentation.store.detail.StoreContentDetailViewModel";
    static StoreContentDetailViewModel keepFieldType;
}
