/*
 * Dagger provider for KeyModule's key-set entry; get() and the static provide() both return
 * KeyModule.provide(). It keeps no state, so create() always returns one shared instance.
 */
package com.lorvibex.presentation.menu.promotionevents;

import dagger.internal.Provider;

public final class PromotionEventsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static PromotionEventsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return PromotionEventsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PromotionEventsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is created only when create() first reads it, and JVM class initialization makes
     * that thread-safe.
     */
    public static final class InstanceHolder {
        static final PromotionEventsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionEventsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
