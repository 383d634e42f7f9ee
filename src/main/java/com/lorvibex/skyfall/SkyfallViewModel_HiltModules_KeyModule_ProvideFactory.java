package com.lorvibex.skyfall;

import dagger.internal.Provider;

/**
 * Stateless, so create() always hands out the single shared instance from InstanceHolder.
 */
public final class SkyfallViewModel_HiltModules_KeyModule_ProvideFactory implements
        Provider {

    @Override
    public Boolean get() {
        return provide();
    }

    public static SkyfallViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SkyfallViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The instance is built only when this holder class is first used, by create().
     */
    public static final class InstanceHolder {
        static final SkyfallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkyfallViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
