/*
 * Holds the class name and a field of the view model's type that form the lazy key for the key-set
 * entry.
 */
package com.lorvibex.fragments.menu;

public final class MenuPresentBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static MenuPresentBoxViewModel keepFieldType;
    public static String lazyClassKeyName = "com.lorvibex.fragments.menu.MenuPresentBoxViewModel";
}
