package com.lorvibex.presentation.menu.takeover;

public final class TakeoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Key is the view model's fully qualified class name, held as a string.
     */
    public static String lazyClassKeyName =

"com.lorvibex.presentation.menu.takeover.TakeoverViewModel";

    // Keeps the view model class referenced together with its key name.
    static TakeoverViewModel keepFieldType;
}
