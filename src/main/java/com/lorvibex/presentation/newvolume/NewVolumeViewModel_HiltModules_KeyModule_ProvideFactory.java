/*
 * Supplies the constant true from KeyModule as a Provider<Boolean>. create returns a single shared
 * instance held in InstanceHolder, whose static initializer runs on first access under the JVM
 * class-loading rules.
 */
package com.lorvibex.presentation.newvolume;

import dagger.internal.Provider;

public final class NewVolumeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static final class InstanceHolder {

        static final NewVolumeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewVolumeViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static NewVolumeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return NewVolumeViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
