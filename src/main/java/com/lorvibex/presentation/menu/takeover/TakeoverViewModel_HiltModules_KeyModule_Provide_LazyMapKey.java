package com.lorvibex.presentation.menu.takeover;

public final class TakeoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Same key string as the binds-module key class for this view model.
     */
    public static String lazyClassKeyName =

"com.lorvibex.presentation.menu.takeover.TakeoverViewModel";

    // Keeps the view model class referenced together with its key name.
    static TakeoverViewModel keepFieldType;
}
