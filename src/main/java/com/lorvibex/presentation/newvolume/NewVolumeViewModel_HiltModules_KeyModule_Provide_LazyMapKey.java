package com.lorvibex.presentation.newvolume;

public final class NewVolumeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    // Keeps the view model type referenced alongside its lazy class key.
    static NewVolumeViewModel keepFieldType;
    /**
     * The view model's fully qualified name as text; it must be updated if the class is renamed or
     * moved.
     */
    public static String lazyClassKeyName = "com.lorvibex.presentation.newvolume.NewVolumeViewModel";
}
