package com.lorvibex.presentation.promotionpointback;

public final class PromotionPointBackEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Same key string as the binds-module key class for this view model.
     */
    public static String lazyClassKeyName =

"com.lorvibex.presentation.promotionpointback.PromotionPointBackEventViewModel";

    // Keeps the view model class referenced together with its key name.
    static PromotionPointBackEventViewModel keepFieldType;
}
