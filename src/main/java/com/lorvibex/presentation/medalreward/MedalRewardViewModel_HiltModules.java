package com.lorvibex.presentation.medalreward;

import androidx.lifecycle.ViewModel;

/**
 * Only a holder; private constructors keep it and both nested modules from being instantiated.
 */
public final class MedalRewardViewModel_HiltModules {
    private MedalRewardViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MedalRewardViewModel medalRewardViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
