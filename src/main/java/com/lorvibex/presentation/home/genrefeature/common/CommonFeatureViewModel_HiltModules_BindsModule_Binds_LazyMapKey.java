/*
 * Keeps the view model's class name as a string key, plus a null field of that type that holds a
 * compile-time reference to the class.
 */
package com.lorvibex.presentation.home.genrefeature.common;

public final class CommonFeatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static CommonFeatureViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.lorvibex.presentation.home.genrefeature.common.CommonFeatureViewModel";
}
