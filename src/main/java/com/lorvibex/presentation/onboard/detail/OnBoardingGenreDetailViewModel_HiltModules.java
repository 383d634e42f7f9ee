package com.lorvibex.presentation.onboard.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * KeyModule goes into the singleton component and BindsModule into the view model component; both
 * declare nothing.
 */
@OriginatingElement(topLevelClass = OnBoardingGenreDetailViewModel.class)
public final class OnBoardingGenreDetailViewModel_HiltModules {

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
    }
}
