/*
 * Records the lazy class key name for BindsModule.binds and keeps a static field typed as the view
 * model.
 */
package com.lorvibex.presentation.store.detail;

public final class StoreContentDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.lorvibex.presentation.store.detail.StoreContentDetailViewModel";
    static StoreContentDetailViewModel keepFieldType;
}
