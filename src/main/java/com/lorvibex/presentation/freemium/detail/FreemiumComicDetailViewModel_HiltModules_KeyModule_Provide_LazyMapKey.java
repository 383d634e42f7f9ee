/*
 * Keeps the view model's fully qualified class name as text for KeyModule's lazy class key. The
 * text must match the class's package and name.
 */
package com.lorvibex.presentation.freemium.detail;

public final class FreemiumComicDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static FreemiumComicDetailViewModel keepFieldType;

    public static String lazyClassKeyName = "com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel";
}
