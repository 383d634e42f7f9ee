/*
 * Supplies the KeyModule boolean through a shared instance: create returns the one instance held
 * by InstanceHolder, and get boxes the result of KeyModule.provide.
 */
package com.lorvibex.presentation.free.todaysupdated;

import dagger.internal.Provider;

public final class TodaysUpdatedComicsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public static TodaysUpdatedComicsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TodaysUpdatedComicsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static final class InstanceHolder {
        /**
         * This is initialised the first time InstanceHolder is used, so the instance is created
         * lazily and once per class loader.
         */
        static final TodaysUpdatedComicsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TodaysUpdatedComicsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
