/*
 * Dagger provider for KeyModule's key-set entry; get() and the static provide() both return
 * KeyModule.provide(). It holds no state, so create() returns one shared instance.
 */
package com.lorvibex.presentation.menu.pointhistory;

import dagger.internal.Provider;

public final class PointHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static PointHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return PointHistoryViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PointHistoryViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Not loaded until create() first reads INSTANCE, so the instance is built on demand, and JVM
     * class initialization makes that thread-safe.
     */
    public static final class InstanceHolder {
        static final PointHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
