package com.lorvibex.skyfall;

public final class SkyfallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Key is the view model's fully qualified class name, held as a string.
     */
    public static String lazyClassKeyName =

"com.lorvibex.skyfall.SkyfallViewModel";

    // Keeps the view model class referenced together with its key name.
    static SkyfallViewModel keepFieldType;
}
