/*
 * Provider for KeyModule's key-set entry: get() returns KeyModule.provide(), and create() returns
 * one shared instance from InstanceHolder instead of building a new provider on each call.
 */
package com.lorvibex.presentation.medalreward;

import dagger.internal.Provider;

public final class MedalRewardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static final class InstanceHolder {
        /**
         * The nested holder class delays creating the shared instance until create() first touches
         * it, and class initialization makes that creation thread-safe.
         */
        static final MedalRewardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MedalRewardViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static MedalRewardViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MedalRewardViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
