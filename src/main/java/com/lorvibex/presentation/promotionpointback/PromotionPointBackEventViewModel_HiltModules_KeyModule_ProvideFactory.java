package com.lorvibex.presentation.promotionpointback;

import dagger.internal.Provider;

/**
 * Stateless, so create() always hands out the single shared instance from InstanceHolder.
 */
public final class PromotionPointBackEventViewModel_HiltModules_KeyModule_ProvideFactory implements
        Provider {

    @Override
    public Boolean get() {
        return provide();
    }

    public static PromotionPointBackEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PromotionPointBackEventViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The instance is built only when this holder class is first used, by create().
     */
    public static final class InstanceHolder {
        static final PromotionPointBackEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionPointBackEventViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
