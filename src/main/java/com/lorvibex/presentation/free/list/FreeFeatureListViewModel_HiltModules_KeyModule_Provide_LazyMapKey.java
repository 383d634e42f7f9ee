/*
 * Stores the view model's fully qualified class name as the string key for the KeyModule lazy map
 * entry.
 */
package com.lorvibex.presentation.free.list;

public final class FreeFeatureListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lorvibex.presentation.free.list.FreeFeatureListViewModel";

    static FreeFeatureListViewModel keepFieldType;
}
