/*
 * Factory whose get() returns the ad-book view model's fully qualified class name as a String on
 * every call. InstanceHolder's static initializer constructs one such factory when that holder
 * class is first initialized.
 */
package com.lorvibex.presentation.onboard.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnBoardingAdBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    @Override
    public final Object get() {
        return "com.lorvibex.presentation.onboard.ads.OnBoardingAdBookViewModel";
    }

    public static final class InstanceHolder {
        static {
            new OnBoardingAdBookViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
