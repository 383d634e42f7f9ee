package com.lorvibex.presentation.onboard;

public final class OnBoardingAdBookViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    // Keeps the view model type referenced alongside its lazy class key.
    static OnBoardingAdBookViewModel keepFieldType;
    /**
     * The view model's fully qualified name as text; it must be updated if the class is renamed or
     * moved.
     */
    public static String lazyClassKeyName = "com.lorvibex.presentation.onboard.OnBoardingAdBookViewModel";
}
