package com.lorvibex.presentation.promotionpointback;

public final class PromotionPointBackEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Key is the view model's fully qualified class name, held as a string.
     */
    public static String lazyClassKeyName =

"com.lorvibex.presentation.promotionpointback.PromotionPointBackEventViewModel";

    // Keeps the view model class referenced together with its key name.
    static PromotionPointBackEventViewModel keepFieldType;
}
