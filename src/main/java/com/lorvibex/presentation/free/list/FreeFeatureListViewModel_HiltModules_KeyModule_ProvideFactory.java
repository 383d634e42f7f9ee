/*
 * A singleton Dagger provider of KeyModule's boolean. Create returns one holder-held instance, and
 * get boxes the result of KeyModule.provide, which always returns true.
 */
package com.lorvibex.presentation.free.list;

import dagger.internal.Provider;

public final class FreeFeatureListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static final class InstanceHolder {
        /**
         * The instance is built when InstanceHolder is first initialised, and JVM class
         * initialisation makes that one-time setup thread-safe.
         */
        static final FreeFeatureListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeFeatureListViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static FreeFeatureListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return FreeFeatureListViewModel_HiltModules.KeyModule.provide();
    }

    @Override // Lb.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
