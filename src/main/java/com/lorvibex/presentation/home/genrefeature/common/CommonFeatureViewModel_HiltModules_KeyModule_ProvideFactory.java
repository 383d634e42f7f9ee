/*
 * Singleton Dagger provider for the KeyModule binding. create returns one shared instance, and get
 * boxes the boolean from KeyModule.provide, which is always true.
 */
package com.lorvibex.presentation.home.genrefeature.common;

import dagger.internal.Provider;

public final class CommonFeatureViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static CommonFeatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class delays building the instance until create first runs, and JVM class
     * initialization makes that thread-safe.
     */
    public static final class InstanceHolder {
        static final CommonFeatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonFeatureViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static boolean provide() {
        return CommonFeatureViewModel_HiltModules.KeyModule.provide();
    }

    public Boolean get() {
        return provide();
    }
}
