/*
 * Factory that supplies the genre-detail view model's key-set entry, which is always true because
 * KeyModule.provide returns a constant.
 */
package com.lorvibex.presentation.onboard.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnBoardingGenreDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Returns the module's key-set entry for the view model, as KeyModule.provide does.
     */
    @Override
    public final Boolean get() {
        return OnBoardingGenreDetailViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static {
            // Builds one factory instance when InstanceHolder is first initialized; the instance
            // is not assigned to anything.
            new OnBoardingGenreDetailViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
