/*
 * Provides the Boolean that KeyModule.provide() returns, which is true, boxed on each get(). One
 * shared factory instance is returned from every create() call.
 */
package com.lorvibex.presentation.freemium.detail;

import dagger.internal.Provider;

public final class FreemiumComicDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static FreemiumComicDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return FreemiumComicDetailViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is built when InstanceHolder is first initialized, which the JVM does once and
     * thread-safely, so create() never builds a second factory.
     */
    public static final class InstanceHolder {
        static final FreemiumComicDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreemiumComicDetailViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
