/*
 * Dagger factory for KeyModule's boolean map entry. get() boxes the result of KeyModule.provide(),
 * which is always true, and create() returns one shared instance.
 */
package com.lorvibex.presentation.store.booklist;

import dagger.internal.Provider;

public final class StoreTitleDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * Holder idiom: INSTANCE is built when this nested class first initializes on the first
     * create() call, and class initialization runs once, so every create() returns the same
     * object.
     */
    public static final class InstanceHolder {
        static final StoreTitleDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;
        
        static {
            INSTANCE = new StoreTitleDetailViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {
        }
    }

    public static StoreTitleDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return StoreTitleDetailViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(StoreTitleDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }
}
