/*
 * Holds the class name and a field of the view model's type that together form the lazy key for
 * the binds entry.
 */
package com.lorvibex.fragments.menu;

public final class MenuPresentBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static MenuPresentBoxViewModel keepFieldType;
    public static String lazyClassKeyName = "com.lorvibex.fragments.menu.MenuPresentBoxViewModel";
}
