package com.lorvibex.skyfall;

public final class SkyfallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Same key string as the binds-module key class for this view model.
     */
    public static String lazyClassKeyName =

"com.lorvibex.skyfall.SkyfallViewModel";

    // Keeps the view model class referenced together with its key name.
    static SkyfallViewModel keepFieldType;
}
