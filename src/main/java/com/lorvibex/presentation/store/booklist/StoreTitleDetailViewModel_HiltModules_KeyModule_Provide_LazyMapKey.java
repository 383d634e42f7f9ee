/*
 * Supplies the class-name string used as the lazy key for KeyModule's map entry, matching the
 * BindsModule key, plus a null field of the view model's type that keeps the class referenced.
 */
package com.lorvibex.presentation.store.booklist;

public final class StoreTitleDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static StoreTitleDetailViewModel keepFieldType;
    public static String lazyClassKeyName;

    static {
        StoreTitleDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.keepFieldType = null;
        StoreTitleDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName = "com.lorvibex.presentation.store.booklist.StoreTitleDetailViewModel";
    }
}
