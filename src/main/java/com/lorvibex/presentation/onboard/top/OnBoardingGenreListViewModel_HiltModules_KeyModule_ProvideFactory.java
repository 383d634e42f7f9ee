/*
 * Factory whose get() returns the genre-list view model's fully qualified class name as a String.
 * InstanceHolder's static initializer creates one factory the first time that holder class is
 * initialized.
 */
package com.lorvibex.presentation.onboard.top;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnBoardingGenreListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    @Override
    public final Object get() {
        return "com.lorvibex.presentation.onboard.top.OnBoardingGenreListViewModel";
    }

    public static final class InstanceHolder {
        static {
            new OnBoardingGenreListViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
