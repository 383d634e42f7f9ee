/*
 * Supplies the KeyModule boolean as a Dagger provider. create returns one shared instance from
 * InstanceHolder, and get delegates to the static provide, which calls KeyModule.provide.
 */
package com.lorvibex.presentation.store.detail;

import dagger.internal.Provider;

public final class StoreContentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, so every call to create returns this same
         * instance.
         */
        static final StoreContentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreContentDetailViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static StoreContentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return StoreContentDetailViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
