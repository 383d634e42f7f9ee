/*
 * Holds the view model's fully qualified class name as the string key for BindsModule's lazy
 * class-key map entry, plus a null field of the view model's type that keeps the class referenced.
 */
package com.lorvibex.presentation.store.booklist;

public final class StoreTitleDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static StoreTitleDetailViewModel keepFieldType;
    public static String lazyClassKeyName;

    static {
        StoreTitleDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.keepFieldType = null;
        StoreTitleDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName = "com.lorvibex.presentation.store.booklist.StoreTitleDetailViewModel";
    }
}
