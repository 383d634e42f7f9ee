/*
 * Stores the view model's fully qualified class name as the string key for the BindsModule lazy
 * map entry.
 */
package com.lorvibex.presentation.free.list;

public final class FreeFeatureListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.lorvibex.presentation.free.list.FreeFeatureListViewModel";

    static FreeFeatureListViewModel keepFieldType;
}
