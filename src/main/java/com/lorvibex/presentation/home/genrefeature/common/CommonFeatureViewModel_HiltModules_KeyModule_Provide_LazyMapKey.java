/*
 * Class-name string key for the KeyModule binding, plus a null field of the view model type that
 * keeps the class referenced.
 */
package com.lorvibex.presentation.home.genrefeature.common;

public final class CommonFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static CommonFeatureViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.lorvibex.presentation.home.genrefeature.common.CommonFeatureViewModel";
}
